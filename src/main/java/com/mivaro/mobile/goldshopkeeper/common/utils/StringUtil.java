package com.mivaro.mobile.goldshopkeeper.common.utils;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;

/**
 * The shared string helper of lsy.base, plus reading a string resource without a context.
 */
public class StringUtil extends com.mivaro.mobile.lsy.base.util.StringUtil {

    public static String getString(int resId) {
        return SuningApplication.getInstance().getString(resId);
    }
}
