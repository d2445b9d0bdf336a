package com.mivaro.mobilepos.libsmartpos.utils;

/**
 * String checks.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Also true for text made only of whitespace.
     */
    public static boolean isEmptyWithBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
