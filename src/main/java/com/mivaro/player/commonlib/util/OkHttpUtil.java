package com.mivaro.player.commonlib.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mivaro.player.commonlib.model.BaseResult;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP of the live player services: asynchronous GET and form POST whose JSON answer is parsed
 * into the given result class; the callback runs on the main thread.
 */
public class OkHttpUtil {
    private static final OkHttpUtil INSTANCE = new OkHttpUtil();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public static OkHttpUtil getInstance() {
        return INSTANCE;
    }

    /** Cookies of the app's session are sent with every later request. */
    public synchronized void setCookieJar(CookieJar cookieJar) {
        client = client.newBuilder().cookieJar(cookieJar == null ? CookieJar.NO_COOKIES : cookieJar).build();
    }

    public void getAsynHttp(String url, ResultCallback callback, Class<? extends BaseResult> resultClass) {
        enqueue(new Request.Builder().url(url).get().build(), callback, resultClass);
    }

    public void postHttp(String url, Map<String, String> params, ResultCallback callback,
                         Class<? extends BaseResult> resultClass) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build(), callback, resultClass);
    }

    private void enqueue(final Request request, final ResultCallback callback, final Class<? extends BaseResult> resultClass) {
        OkHttpClient current;
        synchronized (this) {
            current = client;
        }
        current.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(request, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        deliverError(request, new IOException("HTTP " + r.code()), callback);
                        return;
                    }
                    final BaseResult result = gson.fromJson(r.body().string(), resultClass);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResponse(result);
                            }
                        }
                    });
                } catch (Exception e) {
                    deliverError(request, e, callback);
                }
            }
        });
    }

    private void deliverError(final Request request, final Exception e, final ResultCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(request, e);
                }
            }
        });
    }

    public abstract static class ResultCallback {
        public abstract void onError(Request request, Exception e);

        public abstract <T extends BaseResult> void onResponse(T result);
    }
}
