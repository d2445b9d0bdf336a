package com.mivaro.mobile.lsy.base.webview.customview;

/**
 * The web views' request proxy under the name the application starts it by; the native proxy
 * holds the work.
 */
public class WebViewInterceptRequestProxy extends WebViewNativeInterceptRequestProxy {
}
