package com.mivaro.statistics.monitor;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.Arrays;

/**
 * Log output of the statistics monitors.
 */
final class StatLogger {

    private StatLogger() {
    }

    static void logDebug(String tag, String message, Object... args) {
        SuningLog.d(tag, message + (args.length == 0 ? "" : " " + Arrays.toString(args)));
    }

    static void logThrowable(Throwable t) {
        SuningLog.e("Statistics", t);
    }

    static void logException(String tag, Throwable t) {
        SuningLog.e(tag, t);
    }
}
