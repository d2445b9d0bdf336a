package com.mivaro.mobile.lsy.base.util.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * The app's one X5WebViewCacheInterceptor; until init has run every request is left to the web
 * view.
 */
public class X5WebViewCacheInterceptorInst {

    private static final X5WebViewCacheInterceptorInst INSTANCE = new X5WebViewCacheInterceptorInst();

    private volatile X5WebViewCacheInterceptor interceptor;

    public static X5WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(X5WebViewCacheInterceptor.Builder builder) {
        interceptor = builder.build();
    }

    public WebResourceResponse interceptRequest(String url) {
        return interceptor == null ? null : interceptor.interceptRequest(url);
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return interceptor == null ? null : interceptor.interceptRequest(request);
    }
}
