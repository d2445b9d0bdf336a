package com.mivaro.mobile.ucwv;

import android.webkit.WebView;

/**
 * Told when a SuningWebView's page fails to load.
 */
public interface OnReceivedErrorListener {

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
