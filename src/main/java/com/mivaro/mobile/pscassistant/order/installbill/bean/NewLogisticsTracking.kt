/*
 * Carries an order's logistics tracking: order numbers, order type, a tip text and an optional
 * trip detail list; being Serializable, every held value must serialize too.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

import java.io.Serializable

data class NewLogisticsTracking(
    val fourPsOrderNo: String?,
    val orderType: String?,
    val tips: String?,
    val losOrderNo: String?,
    val logisticDetailList: List<LogisticTripDetailList>?
) : Serializable
