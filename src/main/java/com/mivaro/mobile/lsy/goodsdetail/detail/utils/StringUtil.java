package com.mivaro.mobile.lsy.goodsdetail.detail.utils;

import com.blankj.utilcode.util.Utils;

/**
 * The shared string helper of lsy.base, plus leading-zero trimming of goods codes and reading a
 * string resource without a context.
 */
public class StringUtil extends com.mivaro.mobile.lsy.base.util.StringUtil {

    /** Removes leading zeros ("000000000102345678" gives "102345678"); null or "" gives "". */
    public static String trimStartZero(String code) {
        if (code == null || code.length() == 0) {
            return "";
        }
        return code.replaceAll("^(0+)", "");
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
