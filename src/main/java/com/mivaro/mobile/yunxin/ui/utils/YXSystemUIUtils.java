package com.mivaro.mobile.yunxin.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.mivaro.mobile.yunxin.common.utils.YXScreenUtils;

/**
 * Sizes of the screen and the system bars.
 */
public class YXSystemUIUtils {

    private YXSystemUIUtils() {
    }

    /**
     * Full width of the display in pixels, system bars included.
     */
    public static int getRealWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return YXScreenUtils.getStatusBarHeight(context);
    }
}
