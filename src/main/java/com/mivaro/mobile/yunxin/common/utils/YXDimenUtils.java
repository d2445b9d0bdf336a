package com.mivaro.mobile.yunxin.common.utils;

import android.content.Context;

/**
 * Conversions from dp and sp to pixels.
 */
public class YXDimenUtils {

    private YXDimenUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
