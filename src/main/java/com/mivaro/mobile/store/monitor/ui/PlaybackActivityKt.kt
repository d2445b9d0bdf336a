package com.mivaro.mobile.store.monitor.ui

/**
 * 接收上层参数key，如果需要别的参数，可以在后面添加
 */
private const val ARG_DEVICE_INFO_DEV_ID = "arg_device_info_dev_id"
