package com.mivaro.mobile.lsy.base.util.cachewebviewlib;

import android.content.Context;

import okhttp3.Dns;

/**
 * Resource cache of the UC web view, whose requests resolve host names through the app's DNS.
 */
public class UCWebViewCacheInterceptor extends WebViewCacheInterceptor {

    private UCWebViewCacheInterceptor(Builder builder) {
        super(builder);
    }

    public static class Builder extends WebViewCacheInterceptor.Builder {

        public Builder(Context context) {
            super(context, "ucwebview_cache");
        }

        public Builder setDns(Dns dns) {
            this.dns = dns;
            return this;
        }

        @Override
        public UCWebViewCacheInterceptor build() {
            return new UCWebViewCacheInterceptor(this);
        }
    }
}
