package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.content.Context;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * The app's general helpers. The checks and number texts it shares with lsy.base are passed on to
 * com.mivaro.mobile.lsy.base.util.GeneralUtils; the date and amount helpers below are the app's own.
 */
public final class GeneralUtils {

    private static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String DAY_PATTERN = "yyyy-MM-dd";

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

    public static String dealNull(String str) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.dealNull(str);
    }

    public static double getParseDoubleString(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.getParseDoubleString(stringValue);
    }

    public static int getParseIntString(String stringValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.getParseIntString(stringValue);
    }

    public static boolean isNumeric(String str) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNumeric(str);
    }

    public static int px2dip(Context context, float pxValue) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.px2dip(context, pxValue);
    }

    public static String responseToString(JSONObject response) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.responseToString(response);
    }

    public static String collectonToString(Collection<?> collections) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.collectonToString(collections);
    }

    public static String retained2SignificantFigures(String str) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.retained2SignificantFigures(str);
    }

    public static String showPriceFormat2(String price) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.showPriceFormat2(price);
    }

    public static String formatDoubleReservedTwo(String value) {
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.formatDoubleReservedTwo(value);
    }

    /**
     * The integer part of an amount text: "100.00" gives "100", "12.5" gives "12". Blank text
     * gives "", unparseable text comes back as it is.
     */
    public static String getIntDecimal(String value) {
        if (isNullOrZeroLenght(value)) {
            return "";
        }
        try {
            return new BigDecimal(value.trim()).setScale(0, RoundingMode.DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * True for an amount of a million or more. Blank or unparseable text gives false.
     */
    public static boolean isOffMillion(String amount) {
        if (isNullOrZeroLenght(amount)) {
            return false;
        }
        try {
            return Double.parseDouble(amount.trim()) >= 1000000d;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * str1 - str2 with one decimal, rounded half up: ("100", "33.3") gives "66.7".
     */
    public static String subtractOneScale(String str1, String str2) {
        return new BigDecimal(str1).subtract(new BigDecimal(str2)).setScale(1, RoundingMode.HALF_UP).toString();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm"; longer text such as seconds after the minutes is ignored. Null when
     * the text is blank or does not start with that form.
     */
    public static Date parseToDate(String time) {
        if (isNullOrZeroLenght(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(MINUTE_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm", the form parseToDate reads back.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(MINUTE_PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * "yyyy-MM-dd".
     */
    public static String formatDateDay(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * A server time cut to minutes: "2020-05-01 10:30:00" gives "2020-05-01 10:30". Text that does
     * not parse comes back unchanged, null as "".
     */
    public static String time2Minute(String time) {
        Date date = parseToDate(time);
        return date == null ? dealNull(time) : formatDate(date);
    }
}
