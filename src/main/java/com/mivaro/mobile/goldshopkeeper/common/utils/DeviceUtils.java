package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class DeviceUtils {

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
