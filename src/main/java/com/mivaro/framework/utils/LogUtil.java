package com.mivaro.framework.utils;

import android.util.Log;

/**
 * 日志工具.
 */
public class LogUtil {

    private static String tag(Object tag) {
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    public static void d(Object tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs an exception with its stack trace.
     */
    public static void je(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
