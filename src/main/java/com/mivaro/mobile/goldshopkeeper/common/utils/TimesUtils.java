package com.mivaro.mobile.goldshopkeeper.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The time helper of lsy.order with the app's two additions.
 */
public class TimesUtils extends com.mivaro.mobile.lsy.order.utils.TimesUtils {

    public static int getCurrYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date parseToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
