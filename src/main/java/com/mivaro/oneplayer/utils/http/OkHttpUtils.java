package com.mivaro.oneplayer.utils.http;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The SDK's shared OkHttp client, built by {@link #init} or on first use. */
public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private OkHttpClient client;

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
    }

    synchronized OkHttpClient client() {
        if (client == null) {
            init(null);
        }
        return client;
    }
}
