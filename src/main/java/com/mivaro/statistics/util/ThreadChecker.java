package com.mivaro.statistics.util;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Helpers of the statistics monitors.
 */
public final class ThreadChecker {

    private ThreadChecker() {
    }

    /** Whether debug checks run: only when asked for and logging is on. */
    public static boolean isEnabled(boolean debug) {
        return debug && SuningLog.logEnabled;
    }

    /** A short key identifying a stack trace text. */
    public static String toKey(String stack) {
        return stack == null ? "null" : Integer.toHexString(stack.hashCode());
    }
}
