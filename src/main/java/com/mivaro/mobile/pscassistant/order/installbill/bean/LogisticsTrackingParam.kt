/*
 * Mutable Serializable holder of order, item, store, region, arrival, distribution and address
 * strings, each settable after construction.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

import java.io.Serializable

/**
 * Every field defaults to an empty string, so Kotlin adds a no-argument constructor, yet each
 * field still accepts null.
 */
data class LogisticsTrackingParam(
        var orderCode: String? = "",
        var orderItemCode: String?= "",
        var omsOrderItemCode: String? = "",
        var storeCode: String? = "",
        var districtCode: String?= "",
        var townCode: String?= "",
        var arrivalDate: String? = "",
        var arrivalTime: String?="",
        var cityCode: String? = "",
        var orderType: String?= "",
        var fourPsOrderNo: String?= "",
        var distributeCode: String? = "",
        var detailAddress: String? = ""
) : Serializable
