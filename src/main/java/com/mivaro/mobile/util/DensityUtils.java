package com.mivaro.mobile.util;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Text scaling of pages: the scaled density follows the chosen font scale.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static void setDensity(Application application, Activity activity, float fontScale) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        float scaledDensity = appMetrics.density * fontScale;
        appMetrics.scaledDensity = scaledDensity;
        activity.getResources().getDisplayMetrics().scaledDensity = scaledDensity;
    }
}
