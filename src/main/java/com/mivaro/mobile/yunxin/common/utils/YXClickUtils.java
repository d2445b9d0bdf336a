package com.mivaro.mobile.yunxin.common.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class YXClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long sLastClickTime;

    private YXClickUtils() {
    }

    /**
     * True when this tap comes within 500 ms of the last accepted one (and is to be ignored).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
