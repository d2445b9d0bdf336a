package com.mivaro.mobile.market.bean

/**
 * Desc: 失败模型
 * @property cartItemCode 购物车条目code
 * @property goodsType 商品类型
 * @property goodsCode 商品code
 * @property distributorCode 经营商code
 * @property leftQuantity 剩余数量
 */
data class FailIstModel(
    var cartItemCode: String,
    var goodsType: String,
    var goodsCode: String,
    var distributorCode: String,
    var leftQuantity: String
)
