package com.mivaro.mobile.lsy.pos_sales.couponmanger.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

/**
 * Null checks and number parsing for the coupon screens; the shared lsy.base.util.GeneralUtils
 * does the work.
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

    public static boolean isNotNullOrZero(Number number) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNullOrZero(number);
    }

    public static double getParseDoubleString(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.getParseDoubleString(stringValue);
    }

    public static int getParseIntString(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.getParseIntString(stringValue);
    }

    /** The whole-number part of an amount ("20.50" -> "20"). */
    public static String getIntDecimal(String value) {
        return com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils.getIntDecimal(value);
    }

    /** str1 / str2 rounded half-up to 4 places ("20" / "120" -> "0.1667"); a zero divisor throws. */
    public static String divide4(String str1, String str2) {
        return new BigDecimal(str1).divide(new BigDecimal(str2), 4, RoundingMode.HALF_UP).toString();
    }
}
