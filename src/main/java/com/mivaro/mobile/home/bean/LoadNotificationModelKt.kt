/*
 * Holds two global, nullable callback slots that keep one listener each; each setter overwrites
 * its slot, and calling a setter with no argument clears it to null.
 */
@file:JvmName("LoadNotificationModelKt")

package com.mivaro.mobile.home.bean

typealias OnLoadNotificationListener = (() -> Unit)?

var onLoadNotificationListener: OnLoadNotificationListener = null

fun setOnLoadNotificationResultListener(listener: OnLoadNotificationListener = null) {
    onLoadNotificationListener = listener
}


/**
 * The callback is given one Int and two Booleans on each call.
 */
typealias OnLoadStatusNotificationListener = ((Int, Boolean, Boolean) -> Unit)?

var onLoadStatusNotificationListener: OnLoadStatusNotificationListener = null

fun setOnLoadStatusNotificationResultListener(listener: OnLoadStatusNotificationListener = null) {
    onLoadStatusNotificationListener = listener
}
