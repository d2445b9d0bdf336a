package com.mivaro.mobile.pscassistant.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Device helpers.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The screen size in pixels: {width, height}. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
