package com.mivaro.mobile.lsy.order.bean

/**
 * Prices, quantity and apply time are all strings, so parse them before doing arithmetic.
 */
data class ProtectionRecordItemBean(
    val omsOrderItemNo:String,// 订单行号
    val imageUrl:String,
    val cmmdtyCode: String,//, "商品编码",
    val cmmdtyName: String,// "商品名称",
    val originalPrice: String,// "原价格",
    val quantity: String,// "商品数量",
    val diffPrice: String,// "差价金额",
    val applyTime: String,// "申请时间",
    val protectWay: String, //"保价方式"
    val storeCode: String //"门店编码"
)
