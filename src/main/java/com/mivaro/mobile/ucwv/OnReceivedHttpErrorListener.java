package com.mivaro.mobile.ucwv;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Told when a SuningWebView's request gets an HTTP error status.
 */
public interface OnReceivedHttpErrorListener {

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
}
