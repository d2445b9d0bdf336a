/*
 * Keeps one shared, lazily created instance whose request hook never supplies a replacement
 * response and always returns null. For sub-resource requests whose URL contains "lsyboss-h5", it
 * only writes the URL to the error log.
 */
package com.mivaro.mobile.lsy.base.webview.customview.ptr

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import kotlin.LazyThreadSafetyMode

class WebViewInterceptUrlProxy {
    companion object {
        val instance: WebViewInterceptUrlProxy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewInterceptUrlProxy() }
    }

    @Synchronized
    fun shouldOverrideUrlLoading(context: Context, request: WebResourceRequest?): WebResourceResponse? {
        // Null requests and main-frame page loads return before any URL inspection, so only
        // sub-resources such as scripts or images can be logged.
        if (GeneralUtils.isNull(request) || request != null && request.isForMainFrame) {
            return null
        } else {
            if (request != null && request.url != null) {
                if (request.url.toString().contains("lsyboss-h5")) {
                    LogUtils.e("拦截webview的Url---->" + request.url.toString())
                }
            }
        }
        return null
    }
}
