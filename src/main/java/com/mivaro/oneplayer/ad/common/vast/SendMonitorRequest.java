package com.mivaro.oneplayer.ad.common.vast;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.utils.executor.ThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends ad tracking (monitor) urls: one GET per url, in the background. */
public class SendMonitorRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();

    public static void sendMonitor(Context context, String url, int sdkMonitor, boolean isClick) {
        sendMonitor(context, url, sdkMonitor, isClick, null);
    }

    /** The media url of a start tracking is only logged with it. */
    public static void sendMonitor(Context context, final String url, int sdkMonitor, final boolean isClick,
                                   final String mediaUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadPool.add(new Runnable() {
            @Override
            public void run() {
                send(url, isClick, mediaUrl);
            }
        });
    }

    /** Sends one url now; true when the server answered with success. */
    public static boolean send(String url, boolean isClick, String mediaUrl) {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            LogUtils.info("adlog monitor " + (isClick ? "click " : "") + response.code() + " " + url
                    + (mediaUrl == null ? "" : " media " + mediaUrl));
            return response.isSuccessful();
        } catch (Exception e) {
            LogUtils.error("adlog monitor failed: " + url + " " + e);
            return false;
        }
    }
}
