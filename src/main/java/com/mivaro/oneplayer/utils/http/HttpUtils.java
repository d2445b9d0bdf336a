package com.mivaro.oneplayer.utils.http;

import android.os.Bundle;

import com.mivaro.oneplayer.utils.basemode.BaseLocalModel;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {

    /** "k1=v1&k2=v2" of the bundle's entries, values URL-encoded if asked. */
    public static String generateQuery(Bundle params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (String key : params.keySet()) {
            Object value = params.get(key);
            String text = value == null ? "" : String.valueOf(value);
            if (encode) {
                try {
                    text = URLEncoder.encode(text, "UTF-8");
                } catch (Exception ignored) {
                    // UTF-8 is always there
                }
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(text);
        }
        return sb.toString();
    }

    private static FormBody form(Bundle params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                builder.add(key, value == null ? "" : String.valueOf(value));
            }
        }
        return builder.build();
    }

    private static BaseLocalModel post(OkHttpClient client, String url, Bundle params) throws IOException {
        Request request = new Request.Builder().url(url).post(form(params)).build();
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : null;
            return new BaseLocalModel(response.code(), body, response.headers().toMultimap());
        }
    }

    /** Form POST; tried up to retryTimes + 1 times while it fails with an I/O error. Null when every try failed. */
    public static BaseLocalModel httpPost(String url, Bundle params, int timeoutMs, int retryTimes) {
        OkHttpClient client = OkHttpUtils.getInstance().client().newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        for (int i = 0; i <= retryTimes; i++) {
            try {
                return post(client, url, params);
            } catch (Exception e) {
                LogUtils.error("httpPost error: " + url + " " + e);
            }
        }
        return null;
    }

    /** Form POST that does not follow redirects, so a 302 and its Location header reach the caller. */
    public static BaseLocalModel httpPostNotSupportRedirect(String url, Bundle params) {
        OkHttpClient client = OkHttpUtils.getInstance().client().newBuilder()
                .followRedirects(false).followSslRedirects(false).build();
        try {
            return post(client, url, params);
        } catch (Exception e) {
            LogUtils.error("httpPostNotSupportRedirect error: " + url + " " + e);
            return null;
        }
    }
}
