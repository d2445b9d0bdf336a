/*
 * Shows toasts from any thread, keeping one shared Toast slot. Every showMessage overload ends in
 * the four-argument String version. That version makes sure the thread has a Looper and calls
 * showToast. showToast cancels the previous toast and builds the new one. On API 25 it wraps the
 * toast's internal handler through hook before show() displays it under the synObj lock.
 */
package com.mivaro.mobile.lsy.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.lang.reflect.Field;

/**
 * Toast封装类
 */
public class ToastUtil {

    /**
     * Most recent toast, kept so the next call can cancel it; volatile so other threads see the
     * latest assignment.
     */
    private static volatile Toast toast;
    private static Object synObj = new Object();
    private static Field sField_TN;
    private static Field sField_TN_Handler;

    static {
        // Reflection is set up only on API 25. If a lookup throws, the fields stay null, hook's
        // catch then absorbs the resulting error, and the toast is shown without the wrapper.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                sField_TN = Toast.class.getDeclaredField("mTN");
                sField_TN.setAccessible(true);
                sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
                sField_TN_Handler.setAccessible(true);
            } catch (Exception e) {
            }
        }
    }

    private static void hook(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            // Swaps the toast's internal handler for a wrapper that delegates to the original, so
            // exceptions thrown while it handles messages are printed instead of propagating.
            sField_TN_Handler.set(tn, new SafelyHandlerWarpper(preHandler));
        } catch (Exception e) {
        }
    }

    private static class SafelyHandlerWarpper extends Handler {

        private Handler impl;

        public SafelyHandlerWarpper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                impl.handleMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void show() {
        synchronized (synObj) {
            toast.show();
        }
    }

    public static void showMessage(Context context, int messageId) {
        showMessage(context, messageId, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, String message, int duration, boolean centerGravity) {
        if (toast != null) {
            // Cancelling first means a rapid second call replaces the visible toast instead of
            // waiting behind it.
            toast.cancel();
        }
        toast = Toast.makeText(context, message, duration);
        if (centerGravity) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (Build.VERSION.SDK_INT == 25) {
            hook(toast);
        }
        show();
    }

    public static void showMessage(Context context, int messageId, int duration) {
        String message;
        if (context != null) {
            message = context.getResources().getString(messageId);
        } else { //context为空时使用Application的context
            context = BridgeFactory.getInstance().getApplicationContext();
            message = context.getResources().getString(messageId);
        }
        showMessage(context, message, duration);
    }

    public static void showMessage(Context context, String message) {
        showMessage(context, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String message, int duration) {
        showMessage(context, message, duration, false);
    }

    public static void showMessage(Context context, String message, int duration, boolean centerGravity) {
        if (Looper.myLooper() == null) {
            // A thread without a Looper cannot build a Toast, so one is prepared; loop() then runs
            // this thread's message queue and does not return until that looper quits.
            Looper.prepare();
            showToast(context, message, duration, centerGravity);
            Looper.loop();
        } else {
            showToast(context, message, duration, centerGravity);
        }
    }

    public static void showMessage(int messageId) {
        showMessage(BridgeFactory.getInstance().getApplicationContext(), messageId, Toast.LENGTH_SHORT);
    }

    public static void showMessage(String message) {
        showMessage(BridgeFactory.getInstance().getApplicationContext(), message, Toast.LENGTH_SHORT);
    }
}
