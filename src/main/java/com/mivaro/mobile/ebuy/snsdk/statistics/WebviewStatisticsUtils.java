package com.mivaro.mobile.ebuy.snsdk.statistics;

import android.webkit.WebView;

/**
 * Loads web view URLs through the application's registered statistics hook when there is one.
 */
public final class WebviewStatisticsUtils {

    private WebviewStatisticsUtils() {
    }

    public static void loadUrl(WebView webView, String url) {
        SNStatisticsInterface statistics = SNStatistics.getInstance().getSNStatistics();
        if (statistics != null) {
            statistics.loadUrl(webView, url);
        } else {
            webView.loadUrl(url);
        }
    }
}
