/*
 * Message codes for ZoomTouchButton's handler and the delay between its repeat callbacks.
 */
@file:JvmName("ZoomTouchButtonKt")

package com.jaltatia.smbcloudsdk.widget

const val ZOOM_MSG_DOWN = 0
const val ZOOM_MSG_CANCEL = 1
const val ZOOM_MSG_FIRST_LONG_PRESS = 2
const val ZOOM_MSG_NEXT_LONG_PRESS = 3

const val ZOOM_MAX_SHORT_PRESS_TIME = 500L
const val ZOOM_REQUEST_INTERVAL = 500L
