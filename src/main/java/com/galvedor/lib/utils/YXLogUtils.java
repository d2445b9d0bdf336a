package com.galvedor.lib.utils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Log of the push library (the app log, while logging is on).
 */
final class YXLogUtils {

    private YXLogUtils() {
    }

    static void d(String tag, String msg) {
        SuningLog.d(tag, msg);
    }

    static void i(String tag, String msg) {
        SuningLog.i(tag, msg);
    }

    static void w(String tag, String msg) {
        SuningLog.w(tag, msg);
    }

    static void e(String tag, String msg) {
        SuningLog.e(tag, msg);
    }
}
