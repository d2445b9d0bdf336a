package com.mivaro.mobile.epa.kits.utils;

import android.util.Log;

/**
 * 金融组件日志，仅DEBUG时输出
 */
public class LogUtils {
    public static boolean DEBUG = false;
    private static final String TAG = "EpaKits";

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void logException(Exception e) {
        if (DEBUG) {
            Log.e(TAG, "exception", e);
        }
    }
}
