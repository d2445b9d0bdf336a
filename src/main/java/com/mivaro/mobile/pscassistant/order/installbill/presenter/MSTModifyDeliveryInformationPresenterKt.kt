/*
 * Adds a View extension that turns touch focus, focus and clicks on or off together; JvmName sets
 * the Java class name.
 */
@file:JvmName("MSTModifyDeliveryInformationPresenterKt")

package com.mivaro.mobile.pscassistant.order.installbill.presenter

import android.view.View

fun View.setIsEdit(isStatus:Boolean) {
    if (isStatus){
        isFocusableInTouchMode = isStatus
        isClickable = isStatus
        isFocusable = isStatus
    } else {
        isFocusableInTouchMode = isStatus
        // Only disabling drops the key listener, and enabling again does not restore it.
        setOnKeyListener(null)
        isClickable = isStatus
        isFocusable = isStatus
    }
}
