package com.mivaro.mobile.store.monitor.ui

/**
 * Intent extra keys for the preview screen; sender and receiver must share these strings.
 */
const val PARAM_PREVIEW_DEVICE_NAME = "param_preview_device_name"

const val PARAM_PREVIEW_DEVICE_ID = "param_preview_device_id"

const val PARAM_PREVIEW_DEVICE_INDEX = "param_preview_device_index"

const val PARAM_PREVIEW_DEVICE_LIST = "param_preview_device_list"
