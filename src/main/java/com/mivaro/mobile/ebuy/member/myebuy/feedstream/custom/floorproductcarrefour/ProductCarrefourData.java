package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductcarrefour;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;

/**
 * Data of a supermarket product floor; it parses as a normal product floor, and its type selects the floor's view.
 */
class ProductCarrefourData extends NormalProductData {
}
