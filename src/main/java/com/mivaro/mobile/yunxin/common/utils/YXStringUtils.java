/*
 * Null-tolerant string equality helpers.
 */
package com.mivaro.mobile.yunxin.common.utils;

public class YXStringUtils {

    public static boolean equals(String src, String anotherStr) {
        // A null src gives false, even when anotherStr is also null.
        if (src == null) {
            return false;
        }
        return src.equals(anotherStr);
    }

    public static boolean equalsIgnoreCase(String src, String anotherStr) {
        if (src == null) {
            return false;
        }
        return src.equalsIgnoreCase(anotherStr);
    }
}
