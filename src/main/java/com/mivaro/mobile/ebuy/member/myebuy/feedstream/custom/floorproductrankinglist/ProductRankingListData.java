package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductrankinglist;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;

/**
 * Data of a ranking-list product floor; it parses as a normal product floor, and its type selects the floor's view.
 */
class ProductRankingListData extends NormalProductData {
}
