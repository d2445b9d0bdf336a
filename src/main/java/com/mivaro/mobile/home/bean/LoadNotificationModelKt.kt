@file:JvmName("LoadNotificationModelKt")

package com.mivaro.mobile.home.bean

typealias onLoadNotificationListener = (() -> Unit)?

var onLoadNotificationListener: onLoadNotificationListener = null

/**
 * Only one listener is held at a time: each call replaces it, and calling with no argument clears
 * it.
 */
fun setOnLoadNotificationResultListener(listener: onLoadNotificationListener = null) {
    onLoadNotificationListener = listener
}


typealias onLoadStatusNotificationListener = ((Int, Boolean, Boolean) -> Unit)?

var onLoadStatusNotificationListener: onLoadStatusNotificationListener = null

/**
 * Same single-slot rule: the last call wins.
 */
fun setOnLoadStatusNotificationResultListener(listener: onLoadStatusNotificationListener = null) {
    onLoadStatusNotificationListener = listener
}
