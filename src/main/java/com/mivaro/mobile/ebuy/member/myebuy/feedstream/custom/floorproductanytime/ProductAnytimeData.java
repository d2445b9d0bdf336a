package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductanytime;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;

/**
 * Data of a anytime (instant delivery) product floor; it parses as a normal product floor, and its type selects the floor's view.
 */
class ProductAnytimeData extends NormalProductData {
}
