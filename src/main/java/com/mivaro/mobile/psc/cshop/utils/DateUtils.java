/*
 * Converts between date-time string formats with SimpleDateFormat in the default locale and
 * measures time against the current clock. Each method builds its own formatter per call; every
 * method taking a string returns "" or 0 for empty input, and parse failures are printed, not
 * thrown.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static String formatPointDate(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());

        try {
            // Reparses "yyyy-MM-dd HH:mm:ss" text and keeps only the day, so the time part is
            // dropped and "-" becomes "."; unparseable input returns "" below.
            return sdf2.format(sdf.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * @Description : 返回传入时间和当前时间之差
     * @Param : String:要计算的时间，格式必需是 2017-07-16 23:59:59
     **/
    public static long timeLeftToCurrent(String expDate2) {
        if (TextUtils.isEmpty(expDate2)) {
            return 0;
        }
        Date date = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            date = simpleDateFormat.parse(expDate2);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        Date currentDate = new Date(System.currentTimeMillis());
        // In milliseconds: positive while the parsed time is still ahead, negative once it has
        // passed; empty or unparseable input also yields 0, which looks like "now".
        return date.getTime() - currentDate.getTime();
    }

    /**
     * @Description : 返回当前时间向后延i天的时间
     **/
    public static String dynamicTimeAddDay(int i) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy.MM.dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // A negative i moves back in time; Calendar rolls month and year boundaries over.
            calendar.add(Calendar.DATE, i);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Replaces every space, not only the first, with "T".
        return date.replace(" ", "T");
    }

    public static String dateFormat(String date, String formatPattern) {
        SimpleDateFormat resultSdf = new SimpleDateFormat(
                formatPattern, Locale.getDefault());

        if (TextUtils.isEmpty(date)) {
            return "";
        }

        try {
            SimpleDateFormat sdf = null;
            // The input pattern is picked by the first matching separator; "M" accepts one- or
            // two-digit months when parsing, and a ParseException returns the input unchanged.
            if (date.contains("-")) {
                sdf = new SimpleDateFormat("yyyy-M-dd", Locale.getDefault());
            } else if (date.contains("/")) {
                sdf = new SimpleDateFormat("yyyy/M/dd", Locale.getDefault());
            } else if (date.contains("年")) {
                sdf = new SimpleDateFormat("yyyy年M月dd日", Locale.getDefault());
            }

            return resultSdf.format(sdf == null ? null : sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
}
