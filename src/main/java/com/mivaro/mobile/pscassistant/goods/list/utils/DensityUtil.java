package com.mivaro.mobile.pscassistant.goods.list.utils;

import android.content.Context;

/**
 * dp to pixel conversion of the goods pages.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
