package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.content.Context;

/**
 * Clipboard and size helpers of the share screens.
 */
public class FunctionUtil extends com.mivaro.mobile.lsy.base.util.FunctionUtil {

    public static int dip2px(Context context, float dpValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.dip2px(context, dpValue);
    }
}
