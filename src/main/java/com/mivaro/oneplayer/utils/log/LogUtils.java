package com.mivaro.oneplayer.utils.log;

import android.util.Log;

/**
 * Player SDK log: every line goes to logcat under one tag and, once {@link SdkLogManager} has been
 * initialised with a directory, to the SDK log file as well.
 */
public class LogUtils {
    private static final String TAG = "OnePlayer";

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
        SdkLogManager.getInstance().write("V", TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
        SdkLogManager.getInstance().write("D", TAG, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        SdkLogManager.getInstance().write("I", tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
        SdkLogManager.getInstance().write("E", TAG, msg);
    }

    public static void error(String msg, Exception e) {
        Log.e(TAG, String.valueOf(msg), e);
        SdkLogManager.getInstance().write("E", TAG, msg + "\n" + Log.getStackTraceString(e));
    }
}
