package com.mivaro.mobile.lsy.base.util.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * The app's one UCWebViewCacheInterceptor; until init has run every request is left to the web
 * view.
 */
public class UCWebViewCacheInterceptorInst {

    private static final UCWebViewCacheInterceptorInst INSTANCE = new UCWebViewCacheInterceptorInst();

    private volatile UCWebViewCacheInterceptor interceptor;

    public static UCWebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void init(UCWebViewCacheInterceptor.Builder builder) {
        interceptor = builder.build();
    }

    public WebResourceResponse interceptRequest(String url) {
        return interceptor == null ? null : interceptor.interceptRequest(url);
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return interceptor == null ? null : interceptor.interceptRequest(request);
    }
}
