/*
 * Sends periodic heartbeat reports for a piece of content and tells a listener whether playback
 * may continue. start stores the content and app ids and runs a timer that posts every 15 seconds
 * with event type "1". stop queues one more post with event type "0" on a thread pool. Both posts
 * lock on the manager, so they never interleave their changes to eventType. The shared fields
 * contentId, appId and playTimes are read at post time, so setParams and setPlayTimes take effect
 * on the next heartbeat.
 */
package com.mivaro.oneplayer.deepglint;

import android.os.Bundle;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.utils.basemode.BaseLocalModel;
import com.mivaro.oneplayer.utils.executor.ThreadPool;
import com.mivaro.oneplayer.utils.http.HttpUtils;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * deepglint manager
 */

class DeepGlintManager {
    private String contentId;
    private String playTimes;
    private String appId;
    private String eventType = "1";
    private Timer timer;
    private OnDeepGlintResponseListener listener;

    /**
     * Posts synchronously on the calling thread, which is the timer thread or a pool thread, not
     * the thread that called start or stop.
     */
    private void postHeartbeat() {
        Bundle params = new Bundle();
        params.putString("devmpContentId", contentId);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        params.putString("time", dateFormat.format(new Date(System.currentTimeMillis())));
        params.putString("playTimes", playTimes);
        params.putString("appId", appId);
        params.putString("eventType", eventType);
        BaseLocalModel baseLocalModel = HttpUtils.httpPost(heartbeatUrl(), params, 3000, 1);
        // When cancelTimer has already run, the request is still sent, but its response is ignored
        // and the listener is not called.
        if (timer == null) {
            return;
        }
        String data = baseLocalModel.getData();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Only a response with isOK true reaches the listener, and its data.isContinue
                // value is passed through unchanged.
                if (jsonObject.has("isOK") && jsonObject.getBoolean("isOK")) {
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    boolean isContinue = dataJson.getBoolean("isContinue");
                    if (listener != null) {
                        listener.onSuccess(isContinue);
                    }
                }
            } catch (JSONException e) {
                LogUtils.error("dev response:JSONException" + data);
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the production or test endpoint from GlobalConfig.isPrd.
     */
    private String heartbeatUrl() {
        return GlobalConfig.isPrd() ? "http://heartbeat.example/devmp-web/media/receiveHeart.do" : "http://heartbeat-sit.example/devmp-web/media/receiveHeart.do";
    }

    /**
     * Resets playTimes to "1"; any earlier timer is cancelled first, so at most one timer exists
     * per manager.
     */
    void start(String contentId, String appId) {
        this.contentId = contentId;
        playTimes = "1";
        this.appId = appId;
        try {
            cancelTimer();
            timer = new ShadowTimer("\u200bcom.suning.oneplayer.deepglint.DeepGlintManager");
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (DeepGlintManager.this) {
                        eventType = "1";
                        postHeartbeat();
                    }
                }
            }, 15 * 1000, 15 * 1000);
        } catch (Exception e) {
            LogUtils.error("timer schedule error " + e);
        }
    }

    /**
     * Leaves the timer running; to end reporting, callers must also call cancelTimer.
     */
    void stop() {
        ThreadPool.add(new Runnable() {
            @Override
            public void run() {
                synchronized (DeepGlintManager.this) {
                    eventType = "0";
                    postHeartbeat();
                }
            }
        });
    }

    /**
     * Updates the reported ids and resets playTimes to "1" without touching the timer.
     */
    void setParams(String contentId, String appId) {
        this.contentId = contentId;
        playTimes = "1";
        this.appId = appId;
    }

    void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }

    void setOnClickListener(OnDeepGlintResponseListener listener) {
        this.listener = listener;
    }
}
