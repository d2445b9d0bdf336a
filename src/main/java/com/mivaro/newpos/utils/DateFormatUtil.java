package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换.
 */
public class DateFormatUtil {

    /**
     * null when the text is empty or does not match pattern.
     */
    public static Date stringToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * "" for a null date.
     */
    public static String dateToString(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Milliseconds of the time in text; 0 when it cannot be read.
     */
    public static long stringToLong(String text, String pattern) {
        Date date = stringToDate(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    /**
     * A yyyy-MM-dd date as 今天, 明天 or 后天, else as MM月dd日; "" when it cannot be read.
     */
    public static String getDateDescription(String date, Context context) {
        Date day = stringToDate(date, "yyyy-MM-dd");
        if (day == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long days = Math.round((day.getTime() - today.getTimeInMillis()) / (24 * 3600 * 1000d));
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        }
        return dateToString(day, "MM月dd日");
    }
}
