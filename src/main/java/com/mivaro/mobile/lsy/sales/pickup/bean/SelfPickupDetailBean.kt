/*
 * Describes one self-pickup allotment: consignee and phone, dates, address, status,
 * showSelfPickupReceiptBtn as text, and its ValidAllotListBean entries.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

/**
 * Only completeTime and cancelTime are nullable, so readers must null-check those two before use.
 */
data class SelfPickupDetailBean(val allotNo: String,
                                     val consignee: String,
                                     val consigneeTel: String,
                                     val pickUpDate: String,
                                     val orderTime: String,
                                     val completeTime: String?,
                                     val cancelTime: String?,
                                     val pickUpAddress: String,
                                     val allotStatus: String,
                                     val showSelfPickupReceiptBtn: String,
                                     val validAllotList: List<ValidAllotListBean>)
