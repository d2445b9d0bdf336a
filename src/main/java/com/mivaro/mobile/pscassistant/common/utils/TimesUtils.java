package com.mivaro.mobile.pscassistant.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the goods pages.
 */
public final class TimesUtils {

    private TimesUtils() {
    }

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") shown as month and day, e.g.
     * "05月30日"; any other text is returned unchanged.
     */
    public static String getTimeFormater1(String time) {
        if (time == null) {
            return "";
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
                if (date != null) {
                    return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
                }
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return time;
    }
}
