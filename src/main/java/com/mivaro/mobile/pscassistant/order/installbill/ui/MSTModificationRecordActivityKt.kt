/*
 * Declares the intent extra key that carries the order item code to the record screen.
 */
@file:JvmName("MSTModificationRecordActivityKt")

package com.mivaro.mobile.pscassistant.order.installbill.ui

const val ARM_PARAMS_ORDER_ITEM_CODE = "ARM_PARAMS_ORDER_ITEM_CODE"
