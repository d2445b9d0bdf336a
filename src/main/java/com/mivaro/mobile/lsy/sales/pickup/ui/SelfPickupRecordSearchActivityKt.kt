/*
 * Holds the request code and extra key for the search screen's result.
 */
@file:JvmName("SelfPickupRecordSearchActivityKt")

package com.mivaro.mobile.lsy.sales.pickup.ui

const val SELF_PICKUP_RECORD_SEARCH_RESULT_CODE = 0x01
const val SELF_PICKUP_RECORD_SEARCH_RESULT = "self_pickup_record_search_result"
