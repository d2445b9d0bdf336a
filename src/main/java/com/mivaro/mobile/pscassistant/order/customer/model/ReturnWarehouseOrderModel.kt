/*
 * Carries a return order code and total amount as strings.
 */
package com.mivaro.mobile.pscassistant.order.customer.model

data class ReturnWarehouseOrderModel(
    val returnOrderCode: String,
    val totalAmount: String,
)
