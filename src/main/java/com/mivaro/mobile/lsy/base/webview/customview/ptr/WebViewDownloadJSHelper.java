package com.mivaro.mobile.lsy.base.webview.customview.ptr;

// SKELETON (lsybase helper, to be written)
public class WebViewDownloadJSHelper {
}
