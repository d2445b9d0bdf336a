package com.mivaro.mobile.lsy.base.webview.customview;

// SKELETON (lsybase helper, to be written)
public class WebViewInterceptRequestProxy {
}
