/*
 * Carries three nullable string counts: pending transfer, pending delivery and pending stock-in.
 */
package com.mivaro.mobile.lsy.sales.pickup.bean

data class SelfPickupRecordsTitleBean(
    val unAllocateNum: String?,// 待调拨
    val unDeliveryNum: String?,// 待配送
    val unPutInNum: String?// 待入库
)
