/*
 * Exposes three @JavascriptInterface methods that page JavaScript can call through the WebView
 * bridge. One closes the hosting playback activity, and the other two only log what the page
 * passes in.
 */
package com.mivaro.mobile.store.monitor.utils

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.store.monitor.ui.MonitoringWebViewPlaybackActivity

class JsInterfaceConfig(context: MonitoringWebViewPlaybackActivity, webView: WebView) {

    private val activity = context

    /**
     * 关闭页面
     */
    @JavascriptInterface
    fun closeWapPage(args: Any?) {
        // args is ignored. Any call finishes the activity given to the constructor.
        activity.finish()
    }

    @JavascriptInterface
    fun openBlob(blob: String) {
        LogUtils.i("视频下载66666666666666666666:${blob}")
    }

    /**
     * 获取视频的base64
     */
    @JavascriptInterface
    fun getBase64FromBlobData(base64: Any?) {
        LogUtils.i("视频下载2222222222222222222222222:${base64}")
    }

}
