package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductoftenbuy;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;

/**
 * Data of a often-bought product floor; it parses as a normal product floor, and its type selects the floor's view.
 */
class ProductOftenBuyData extends NormalProductData {
}
