package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean

import java.io.Serializable

/**
 * desc   : 物流信息页面所需要的传递参数
 */
data class LogisticsTrackingParam(
    var orderCode: String? = "",   //单号
    var orderItemCode: String? = "",  //子单号
    var omsOrderItemCode: String? = "",
    var storeCode: String? = "",  //店铺编码
    var districtCode: String? = "",
    var townCode: String? = "",
    var arrivalDate: String? = "",     //预计到达日期
    var arrivalTime: String? = "",     //预计到达时间范围
    var cityCode: String? = "",
    var orderType: String? = "",       //订单类型
    var fourPsOrderNo: String? = "",
    var distributeCode: String? = "",  //配送方编码
    var detailAddress: String? = ""  //详细地址
) : Serializable
