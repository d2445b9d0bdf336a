/*
 * Keeps one process-wide WebView in static fields, created on demand with fixed settings and
 * shared by callers. getWebView creates it on first use with the given context, or with the
 * current top activity. onRecycle blanks and pauses it but keeps it for reuse. onDestroy releases
 * it and clears the field, so the next getWebView builds a new one.
 */
package com.mivaro.mobile.lsy.base.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebViewUtils {
    public static Context mContext;
    public static WebView mWebView;

    public static void createInitWebView(Context context) {
        mContext = context;
        // The first context passed is kept in mContext and by the WebView; later getWebView calls
        // reuse this instance whatever context they pass.
        mWebView = new WebView(context);
        setSetting(mWebView);
    }

    public static Context getContext() {
        return mContext;
    }

    public static WebView getWebView() {
        return getWebView(ActivityUtils.getTopActivity());
    }

    public static void onDestroy() {
        if (mWebView == null) {
            return;
        }
        try {
            mWebView.removeAllViews();
            mWebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView = null;
    }


    public static void onRecycle() {
        if (mWebView == null) {
            return;
        }
        try {
            mWebView.stopLoading();
            // Loading an empty document replaces the current page, and clearing history afterwards
            // leaves no back entries from it.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.pauseTimers();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void setSetting(WebView mWebView) {
        WebSettings webS = mWebView.getSettings();
        webS.setUseWideViewPort(true);
        webS.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webS.setLoadWithOverviewMode(true);
        webS.setJavaScriptEnabled(true);
        webS.setDefaultTextEncodingName("UTF-8");
        webS.setDomStorageEnabled(true);
        webS.setAppCacheEnabled(true);//保存离线缓存
        // 1024 * 1024 * 100 = 104,857,600 bytes, i.e. 100 MB.
        webS.setAppCacheMaxSize(1024 * 1024 * 100);
        String appCachePath = mWebView.getContext().getFilesDir().getAbsolutePath() + "/cache/";
        webS.setAppCachePath(appCachePath);
        // Serves cached resources even when expired and goes to the network only when nothing is
        // cached.
        webS.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // As in a modern browser: HTTPS pages may still load some HTTP content (such as images), but
        // not HTTP scripts.
        webS.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public static WebView getWebView(Context context) {
        if (mWebView == null) {
            createInitWebView(context);
        }
        return mWebView;
    }
}
