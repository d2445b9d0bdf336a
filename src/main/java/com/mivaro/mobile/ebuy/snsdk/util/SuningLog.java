package com.mivaro.mobile.ebuy.snsdk.util;

import android.util.Log;

/**
 * Logcat output that is written only while logEnabled is set.
 */
public final class SuningLog {

    private static final String DEFAULT_TAG = "SuningLog";

    public static boolean logEnabled = false;

    private SuningLog() {
    }

    private static String tagOf(Object tag) {
        if (tag == null) {
            return DEFAULT_TAG;
        }
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    private static void log(int priority, Object tag, String msg, Throwable t) {
        if (!logEnabled) {
            return;
        }
        String text = msg == null ? "" : msg;
        if (t != null) {
            text = text + '\n' + Log.getStackTraceString(t);
        }
        Log.println(priority, tagOf(tag), text);
    }

    public static void v(String msg) {
        log(Log.VERBOSE, null, msg, null);
    }

    public static void v(Object tag, String msg) {
        log(Log.VERBOSE, tag, msg, null);
    }

    public static void d(String msg) {
        log(Log.DEBUG, null, msg, null);
    }

    public static void d(Object tag, String msg) {
        log(Log.DEBUG, tag, msg, null);
    }

    public static void d(Object tag, Throwable t) {
        log(Log.DEBUG, tag, null, t);
    }

    public static void i(String msg) {
        log(Log.INFO, null, msg, null);
    }

    public static void i(Object tag, String msg) {
        log(Log.INFO, tag, msg, null);
    }

    public static void i(Object tag, Throwable t) {
        log(Log.INFO, tag, null, t);
    }

    public static void w(String msg) {
        log(Log.WARN, null, msg, null);
    }

    public static void w(Object tag, String msg) {
        log(Log.WARN, tag, msg, null);
    }

    public static void w(Object tag, Throwable t) {
        log(Log.WARN, tag, null, t);
    }

    public static void w(Object tag, String msg, Throwable t) {
        log(Log.WARN, tag, msg, t);
    }

    public static void e(String msg) {
        log(Log.ERROR, null, msg, null);
    }

    public static void e(Object tag, String msg) {
        log(Log.ERROR, tag, msg, null);
    }

    public static void e(Object tag, Throwable t) {
        log(Log.ERROR, tag, null, t);
    }

    public static void e(Object tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg, t);
    }
}
