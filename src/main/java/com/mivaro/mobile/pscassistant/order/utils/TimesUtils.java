package com.mivaro.mobile.pscassistant.order.utils;

/**
 * Time helpers of the order pages.
 */
public final class TimesUtils {

    private static long lastClickTime;

    private TimesUtils() {
    }

    /** True for a click within 800 ms of the last accepted one. */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
