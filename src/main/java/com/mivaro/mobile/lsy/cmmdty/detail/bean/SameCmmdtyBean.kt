package com.mivaro.mobile.lsy.cmmdty.detail.bean

/**
 * Every field, including price and voucher amount, is a nullable string.
 */
data class SameCmmdtyBean(
    val distributorName: String?,//销售商名称
    val distributorCode: String?,//销售商编码
    val showPrice: String?,//价格
    val image: String?,//图片url
    val voucherLabel: String?,//满减券标签
    val showVoucherAmount: String?//满减券金额
)
