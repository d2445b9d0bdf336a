/*
 * Intent extra keys that startAct writes and setupDate reads.
 */
@file:JvmName("SimpleWebViewActivityKt")

package com.mivaro.mobile.lsy.base.webview.ui

const val WEB_TITLE = "web_title"
const val WEB_URL = "web_url"
