/*
 * Wraps an OnServiceStatusListener so that each status passed to onStatus is posted to a
 * main-thread Handler. The wrapped listener then receives it on the main thread, in the order
 * posted, whichever thread reported it.
 */
package com.dorsaza.upos.sdk.system;

import android.os.Handler;
import android.os.Looper;

/**
 * 服务状态监听器回调
 */
public class OnServiceStatusListenerWrapper implements OnServiceStatusListener{
    private OnServiceStatusListener listener;
    private Handler handler;

    public OnServiceStatusListenerWrapper(OnServiceStatusListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onStatus(final int status) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStatus(status);
            }
        });
    }
}
