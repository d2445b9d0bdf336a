package com.mivaro.mobile.ebuy.transaction.service.util;

/**
 * Values of the transaction module's settings.
 */
public final class ConstantUtil {

    private ConstantUtil() {
    }

    /** The publish date held by the system property (see TSSystemProperty), or "" when unset. */
    public static String getPublishDate(String property) {
        return System.getProperty(property, "");
    }
}
