/*
 * Defines the intent extra keys and the name-edit request code used by CameraSettingsActivity.
 */
@file:JvmName("CameraSettingsActivityKt")

package com.mivaro.mobile.store.monitor.ui

const val EXTRA_SELECT_DEVICE_ID = "EXTRA_SELECT_DEVICE_ID"

const val EXTRA_IS_PLAY_DETAILS = "EXTRA_IS_PLAY_DETAILS"

const val EXTRA_SET_DEVICE_NAME = 0x01
