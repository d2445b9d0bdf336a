/*
 * Immutable record of one order item's codes, name, quantity, unit price and image URL, all as
 * non-null strings.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

import java.io.Serializable

data class ChangeOrderInfoBean(
    val orderItemCode: String,
    val omsOrderItemNo: String,
    val snCmmdtyName: String,
    val quantity: String,
    val unitPrice: String,
    val imageUrl: String
) : Serializable {
}
