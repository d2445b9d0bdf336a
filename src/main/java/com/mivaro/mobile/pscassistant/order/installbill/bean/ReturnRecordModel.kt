/*
 * Pairs nullable text totals and flags with a nullable list of OrderItemsModel lines.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

data class ReturnRecordModel(
    val payAmount: String?,
    val discountAmount: String?,
    val isExchange: String?,
    val returnTip: String?,
    val automaticRetuenFlag: String?,
    val orderItems: List<OrderItemsModel>?
)
