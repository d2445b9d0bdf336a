package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductplace;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;

/**
 * Data of a place product floor; it parses as a normal product floor, and its type selects the floor's view.
 */
class ProductPlaceData extends NormalProductData {
}
