package com.mivaro.mobile.ebuy.snsdk.statistics;

import android.webkit.WebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * What the application supplies for measured web view loads, connections and custom data.
 */
public interface SNStatisticsInterface {

    void loadUrl(WebView webView, String url);

    HttpURLConnection openConnection(URL url) throws IOException;

    void setCustomData(String key, String values, Object obj, boolean isPV);
}
