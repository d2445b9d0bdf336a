package com.mivaro.mobile.epa.kits.utils;

/**
 * 字符串判断
 */
public class StringUtil {

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }
}
