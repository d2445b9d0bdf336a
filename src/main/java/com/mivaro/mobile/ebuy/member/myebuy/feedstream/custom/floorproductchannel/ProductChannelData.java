package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductchannel;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;

/**
 * Data of a channel product floor; it parses as a normal product floor, and its type selects the floor's view.
 */
class ProductChannelData extends NormalProductData {
}
