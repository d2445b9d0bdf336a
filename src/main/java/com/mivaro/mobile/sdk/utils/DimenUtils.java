package com.mivaro.mobile.sdk.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
