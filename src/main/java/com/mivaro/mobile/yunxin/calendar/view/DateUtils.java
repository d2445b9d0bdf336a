/*
 * Static helpers that format and parse dates with the default locale, and zero the time-of-day
 * fields of a Calendar. Format and parse errors are swallowed and turned into empty or null
 * results instead of being thrown.
 */
package com.mivaro.mobile.yunxin.calendar.view;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Returns an empty string if the pattern is invalid or formatting throws for any other reason.
     */
    public static String format(String pattern, long millis) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            return sdf.format(millis);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Returns null for a null or empty string, and for text that does not match the pattern.
     */
    public static Date parse(String pattern, String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            return sdf.parse(dateStr);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Mutates the given instance in place and returns that same object, so callers can chain calls
     * or ignore the result.
     */
    public static Calendar trimToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
