package com.mivaro.mobile.lsy.sales.purchaselist.bean

/**
 *@describe:降价提醒 bean
 */
data class PriceReductionNoticeBean(
    val cmmdtyCode: String, //String
    val cmmdtyName: String, //String
    val distributorCode: String, //String
    val distributorName: String, //String
    val supplierCode: String, //String
    val imgUrlList: MutableList<String>,
    val stockStatus: String, //String
    val stockStatusMsg: String, //String
    val combinationFlag: String, //String
    val showPrice: String, //String
    val distributorPrice: String, //String
    val showVoucherAmount: String, //String
    val bookPrice: String, //String
    val bookActivityFlag: String, //String
    val diffPrice: String, //String
    val diffPriceType: String, //String
    val tagList: PriceReductionNoticeList,
    val activityList: MutableList<PriceReductionNoticeActivityListBean>,
    val noticeStatus: String, //String
    val hopePrice: String, //String
    val createTime: String, //String
    var isSelect: Boolean? = false,
    var showSelect: Boolean? = false,
    var procurementChannel: String?,
)
