package com.mivaro.mobile.lsy.base.util.cachewebviewlib;

import android.content.Context;

/**
 * Resource cache of the X5 web view.
 */
public class X5WebViewCacheInterceptor extends WebViewCacheInterceptor {

    private X5WebViewCacheInterceptor(Builder builder) {
        super(builder);
    }

    public static class Builder extends WebViewCacheInterceptor.Builder {

        public Builder(Context context) {
            super(context, "x5webview_cache");
        }

        @Override
        public X5WebViewCacheInterceptor build() {
            return new X5WebViewCacheInterceptor(this);
        }
    }
}
