package com.mivaro.mobile.home.utils;

import java.util.Collection;

/**
 * The mall home's null/empty checks; they are those of the base module's GeneralUtils.
 */
public final class GeneralUtils {

    private GeneralUtils() {
    }

    public static boolean isNull(Object object) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNull(object);
    }

    public static boolean isNotNull(Object object) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(object);
    }

    public static boolean isNullOrZeroLenght(String string) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNullOrZeroLenght(string);
    }

    public static boolean isNotNullOrZeroLenght(String string) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroLenght(string);
    }

    public static boolean isNullOrZeroSize(Collection<?> collection) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNullOrZeroSize(collection);
    }

    public static boolean isNotNullOrZeroSize(Collection<?> collection) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZeroSize(collection);
    }

    public static String formatDoubleReservedTwo(String value) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.formatDoubleReservedTwo(value);
    }
}
