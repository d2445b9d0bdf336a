/*
 * An open, empty subclass of AgentWeb's WebViewClient that adds no behaviour.
 */
package com.mivaro.mobile.lsy.base.webview.customview

import com.just.agentweb.WebViewClient

open class SimpleWebViewClient : WebViewClient()
