package com.mivaro.mobile.epa.statistic.util;

import android.util.Log;

/**
 * 统计模块日志，调试开关打开时输出
 */
public class StatisticsLogger {
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(String tag, String msg) {
        if (debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void logException(Exception e) {
        if (debug) {
            Log.w("StatisticsLogger", e);
        }
    }
}
