/*
 * Immutable data class holding an activity type string and its description text.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.bean

data class PriceReductionNoticeActivityListBean(
    val activityType:String,
    val activityDesc:String)
