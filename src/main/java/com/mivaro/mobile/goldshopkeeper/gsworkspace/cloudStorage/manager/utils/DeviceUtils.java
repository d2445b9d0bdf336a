package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * Device feedback of the cloud storage screens.
 */
public class DeviceUtils {

    private static final long VIBRATE_MILLIS = 100;

    /**
     * One short vibration, e.g. when a long press opens a row's delete panel.
     */
    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }
}
