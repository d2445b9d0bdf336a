/*
 * Mutable holder of one order item code with its counts, amount, type and flag, all optional
 * strings defaulting to null.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean

data class OrderItemCodesVO(
    var quantity: String? = null,
    var orderItemCode: String? = null,
    var payAmount: String? =null,
    var cancelCount: String?=null,
    var teardownCount: String?=null,
    var transOrderType:String?=null,
    var sunPackageFlag:String?=null
)
