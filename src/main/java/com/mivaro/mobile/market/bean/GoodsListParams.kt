/*
 * Carries one goods entry for an add-to-cart request; every field is a nullable string copied from
 * the caller's request.
 */
package com.mivaro.mobile.market.bean

data class GoodsListParams(
    var goodsCode: String?,
    var goodsType: String?,
    var quantity: String?,
    var distributorCode: String?,
    var combinationFlag: String?,
    var superGuideFlag: String?,
    var spItemArray: String?,
    var checkDeficitFlag: String?,
    var warehouseId: String?
)
