package com.mivaro.dl.core.utils;

import android.content.Context;

/**
 * Unit conversion to pixels.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return com.mivaro.service.ebuy.utils.DimenUtils.dip2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return com.mivaro.service.ebuy.utils.DimenUtils.sp2px(context, sp);
    }
}
