/*
 * Mutable holder for a return order request: every field is nullable and defaults to null, so
 * callers can fill in only the fields they have.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean

data class ReturnOrderV2Params(
    var storeCode: String? = null,
    var orderCode: String? = null,
    var orderFrom: String? = null,
    var createCode: String? = null,
    var reason  : String? = null,
    var remark  : String? = null,
    var returnRepo  : String? = null,
    var force: String? = null,
    var buyerName: String? = null,
    var buyerPhone: String? = null,
    var automaticRetuenFlag: String? = null,
    var itemList: List<OrderItemCodesVO>? = null
)
