package com.mivaro.mobile.sdk.logger;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Log output of the mobile SDK (through SuningLog, so only while logging is on).
 */
public final class LogX {

    private LogX() {
    }

    public static void d(Object tag, String msg) {
        SuningLog.d(tag, msg);
    }

    public static void i(Object tag, String msg) {
        SuningLog.i(tag, msg);
    }

    public static void w(Object tag, String msg) {
        SuningLog.w(tag, msg);
    }

    public static void e(Object tag, String msg) {
        SuningLog.e(tag, msg);
    }

    /** Logs an exception as a warning. */
    public static void jw(Object tag, Throwable t) {
        SuningLog.w(tag, t);
    }

    /** Logs an exception as an error. */
    public static void je(Object tag, Throwable t) {
        SuningLog.e(tag, t);
    }

    public static void printStackTrace(Throwable t) {
        SuningLog.e("LogX", t);
    }
}
