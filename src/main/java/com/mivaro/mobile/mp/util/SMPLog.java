package com.mivaro.mobile.mp.util;

import android.util.Log;

/**
 * Log of the mini-program SDK; silent unless the SDK config turns it on (logEnabled).
 */
public final class SMPLog {
    private static final String TAG = "SMP";

    public static boolean logEnabled = false;

    private SMPLog() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (logEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (logEnabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (logEnabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
