package com.mivaro.mobile.pscassistant.common.utils;

/**
 * Text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * A phone number with its middle four digits hidden, e.g. "138****5678"; numbers shorter than
     * 11 characters (or null) are returned as they are.
     */
    public static String phoneEncryption(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
