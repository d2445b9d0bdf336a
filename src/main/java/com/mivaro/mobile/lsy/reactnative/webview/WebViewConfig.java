package com.mivaro.mobile.lsy.reactnative.webview;

import android.webkit.WebView;

/**
 * This interface provide a way to customize WebView.
 */

public interface WebViewConfig {
    /**
     * Takes the WebView to customize and changes it in place.
     */
    public void configWebView(WebView webView);
}
