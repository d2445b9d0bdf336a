package com.mivaro.mobile.lsy.cmmdty.detail.utils;

/**
 * Guards against repeated taps: a click counts only when the previous one was at least
 * MIN_DELAY_TIME ms earlier.
 */
public class ClickSingleUtils {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /** True when this click may be handled, false when it follows the previous one too closely. */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = currentTime - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return allowed;
    }
}
