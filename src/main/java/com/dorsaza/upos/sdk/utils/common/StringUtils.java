package com.dorsaza.upos.sdk.utils.common;

/**
 * String checks used by the SDK's argument validation.
 */
public class StringUtils {

    /**
     * True when the string is non-empty and made of the digits 0-9 only.
     */
    public static boolean isDecStr(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
