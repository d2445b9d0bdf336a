package com.mivaro.mobile.ebuy.transaction.service.qmui;

import android.app.Activity;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar icon colour of an activity.
 */
public final class QMUIStatusBarHelper {

    private QMUIStatusBarHelper() {
    }

    /** Dark icons, for a light status bar background. */
    public static void setStatusBarLightMode(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /** Light icons, for a dark status bar background. */
    public static void setStatusBarDarkMode(Activity activity) {
        setLightStatusBar(activity, false);
    }

    private static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }
}
