package com.mivaro.mobile.store.monitor.ui

const val EXTRA_SELECT_PROJECT_ID = "extra_select_project_id"

const val BROAD_CAST_REFRESH_VIDEO_LIST = "BROAD_CAST_REFRESH_VIDEO_LIST"

/**
 * Request code, distinct from REQUEST_CODE_SCAN_DEVICE_TYPE (101) in this package.
 */
private const val EXTRA_SET_DEVICE = 102

/**
 * 是否重新刷新展示 视频设备列表
 */
var isFreshActivity = false
