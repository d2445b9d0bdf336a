package com.mivaro.mobile.ucwv;

import android.webkit.WebView;

/**
 * Told of a SuningWebView's page loads; handleRedirect returns true when it took over the URL.
 */
public interface OnPageLoadListener {

    boolean onBeforePageLoad(WebView webView, String url);

    boolean onAfterPageLoad(WebView webView, String url);

    boolean handleRedirect(WebView webView, String url);

    boolean onReceivedError(WebView webView, int errorCode, String description, String failingUrl);
}
