/*
 * Pairs the list of goods to add with parameters they all share.
 */
package com.mivaro.mobile.market.bean

data class AddCartContent(
    var goodsList: MutableList<GoodsListParams>,
    var commonParam: CommonParams
)
