/*
 * Hides a view after 6000 ms of inactivity. Each start or reset removes the pending runnable and
 * posts it again with a 6 * 1000 delay. When it fires, the runnable sends MSG_HIDE to the same
 * handler, which sets the view to GONE. The handler binds to the constructing thread's looper, so
 * construction needs a looper thread.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 隐藏view的操作句柄与对应方法
 */
public class HideViewControl {
    private View view;
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideHandler.obtainMessage(MSG_HIDE).sendToTarget();
        }
    };

    public HideViewControl(View view) {
        this.view = view;
    }

    public static final int MSG_HIDE = 1;

    public class HideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    private HideHandler hideHandler = new HideHandler();

    /**
     * 重置隐藏计时
     */
    public void resetHideTimer() {
        // Reset only restarts the countdown; unlike start, it leaves a hidden view hidden.
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, 6 * 1000);
    }

    public void startHideTimer() {
        hideHandler.removeCallbacks(hideRunnable);
        // A GONE view is made visible again before the new countdown begins.
        if (view.getVisibility() == View.GONE) {// 已隐藏则先显示
            view.setVisibility(View.VISIBLE);
        }
        hideHandler.postDelayed(hideRunnable, 6 * 1000);
    }

    /**
     * 结束隐藏计时
     */
    public void endHideTimer() {
        hideHandler.removeCallbacks(hideRunnable);

    }
}
