/*
 * Holds the intent extra keys that this screen and ModifyDistributionInfoActivity share, plus the
 * local broadcast action that closes the delivery screen.
 */
@file:JvmName("ViewModifyDeliveryInformationActivityKt")

package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui

const val ALLOT_NO_TYPE = "ALLOT_NO_TYPE"

const val OMS_ORDER_ITEM_CODE = "OMS_ORDER_ITEM_CODE"

const val STORE_CODE = "STORE_CODE"

const val ARRIVAL_DATE = "ARRIVAL_DATE"

const val ARRIVAL_TIME = "ARRIVAL_TIME"

const val ALLOCATE_TYPE = "ALLOCATE_TYPE"

const val ORDER_ITEM_CODE = "ORDER_ITEM_CODE"

//更改配送订单页面传参
const val B2B_ORDER_ITEM_CODE = "B2B_ORDER_ITEM_CODE"
const val ALLOCATE_ITEM_CODE = "ALLOCATE_ITEM_CODE"
const val HOPE_ARRIVAL_TIME = "HOPE_ARRIVAL_TIME"
/**
 * Key for the row list that onSubmitClick forwards, and only when that list is non-empty.
 */
const val ARRIVAL_INFO_LIST = "ARRIVAL_INFO_LIST"

/**
 * 关闭ViewModifyDeliveryInformationActivity的广播
 */
const val FINISH_VIEW_MODIFY_DELIVERY_ACTIVITY = "finish_view_modify_delivery_activity"
