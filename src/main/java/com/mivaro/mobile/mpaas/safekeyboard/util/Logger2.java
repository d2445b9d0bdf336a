package com.mivaro.mobile.mpaas.safekeyboard.util;

import android.util.Log;

import com.mivaro.mobile.mpaas.safekeyboard.SNSafeKeyboard;

/**
 * 安全键盘日志，按接入方设置的日志级别输出（数值同android.util.Log）
 */
public class Logger2 {

    private static boolean enabled(int level) {
        return SNSafeKeyboard.getLogLevel() <= level;
    }

    public static void debug(String tag, String msg) {
        if (enabled(Log.DEBUG)) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (enabled(Log.INFO)) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg) {
        if (enabled(Log.WARN)) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void logException(Exception e) {
        if (enabled(Log.ERROR)) {
            Log.e("SNSafeKeyboard", "exception", e);
        }
    }
}
