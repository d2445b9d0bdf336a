/*
 * Loads a URL into a WebView, through SNInstrumentation when HTTP statistics are enabled at call
 * time, otherwise by calling loadUrl directly.
 */
package com.mivaro.mobile.sdk.statistics;

import android.webkit.WebView;

import com.mivaro.statistics.tools.SNInstrumentation;

public class WebviewStatisticsUtils {
    
    public static void loadUrl(WebView webView, String url) {
        if (StatisticsManager.mHttpStatisticsEnable) {
            SNInstrumentation.loadUrl(webView, url);
        } else {
            webView.loadUrl(url);
        }
    }
}
