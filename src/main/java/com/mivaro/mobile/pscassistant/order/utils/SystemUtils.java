package com.mivaro.mobile.pscassistant.order.utils;

import android.content.Context;

/**
 * Screen helpers of the order pages.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
