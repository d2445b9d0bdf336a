/*
 * Carries one order item as nullable strings, together with its list of buttons and a selection
 * flag.
 */
package com.mivaro.mobile.pscassistant.order.cloudwaretransfer.bean


/**
 * Only isSelectItem is mutable and defaults to false; it still counts in equals and hashCode.
 */
data class OrderDataListBean
(val orderItemNo: String?, val orderNo: String?, val omsOrderNo: String?,
                        val omsOrderItemNo: String?, val cmmdtyCode: String?, val cmmdtyName: String?,
                        val imageUrl: String?, val quantity: String?,
                        val realPrice: String?, val transTime: String?, val receiveTime: String?, val operatePerson: String?, val inStockTime: String?, val oldStoreName: String?,
                        val showButtonList: List<OrderShowButtonListBean>?,var isSelectItem:Boolean=false
)
