package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class SystemUtils {

    public static int dip2px(Context context, float dpValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.dip2px(context, dpValue);
    }
}
