package com.mivaro.mobile.lsy.base.webview.customview.ptr

/**
 * Process-wide helper of the web views' download script, created when the application starts.
 */
class WebViewDownloadJSHelper private constructor() {

    companion object {
        private val INSTANCE: WebViewDownloadJSHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewDownloadJSHelper() }

        @JvmStatic
        fun getInstance(): WebViewDownloadJSHelper = INSTANCE
    }
}
