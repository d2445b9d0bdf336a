package com.mivaro.mobile.store.monitor.controller

import android.view.View

/**
 * file: PreviewMonitoringDetailsController.kt
 * description : 视频监控
 */

fun View?.isViewEnable(enable: Boolean) {
    // A null receiver does nothing; disabled views are drawn at half opacity.
    this?.isEnabled = enable
    this?.alpha = if (enable) 1f else 0.5f
}
