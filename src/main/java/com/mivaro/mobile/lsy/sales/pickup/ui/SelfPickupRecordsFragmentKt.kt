/*
 * Tab code strings for self-pickup record lists, with null as the default tab.
 */
@file:JvmName("SelfPickupRecordsFragmentKt")

package com.mivaro.mobile.lsy.sales.pickup.ui

const val SELF_PICKUP_PENDING_APPOINTMENT_TAB = "01"
const val SELF_PICKUP_CANCELED_TAB = "03"//已取消订单
const val SELF_PICKUP_COMPLETED_TAB = "05"
const val SELF_PICKUP_TO_PICKED_ONESELF_TAB = "16"//待自提

val SELF_PICKUP_DEFAULT_TAB: String? = null
