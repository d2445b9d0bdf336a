package com.mivaro.mobile.lsy.pos_sales.activities.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text parsing for the activity forms.
 */
public class DateUtils {

    /** The date written in text with the given pattern, or null when it does not match. */
    public static Date format(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
