package com.mivaro.captcha;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView showing the captcha page; tells its listener when the page has loaded or failed.
 */
class CaptchaWebView extends WebView {

    interface Listener {
        void onPageLoaded();

        /** false when the page could not be loaded. */
        void onReady(Boolean ready);
    }

    private Listener listener;

    @SuppressLint("SetJavaScriptEnabled")
    CaptchaWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageLoaded();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && listener != null) {
                    listener.onReady(false);
                }
            }
        });
    }

    void setSnWebViewListener(Listener listener) {
        this.listener = listener;
    }
}
