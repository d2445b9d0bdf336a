package com.mivaro.mobile.lsy.pos_sales.common.utils;

/**
 * Text checks.
 */
public class StringUtils {

    /** True when the text has at least one character that is not whitespace. */
    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
