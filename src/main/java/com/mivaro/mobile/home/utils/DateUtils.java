/*
 * Reads a date string as "yyyy-MM-dd HH:mm:ss" and reformats it with the given pattern, returning
 * "" for null or empty arguments or for text that fails to parse.
 */
package com.mivaro.mobile.home.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String parseStrDateToPattern(String date, String pattern) {
        if (!GeneralUtils.isNotNullOrZeroLenght(date) || !GeneralUtils.isNotNullOrZeroLenght(pattern)) {
            return "";
        }
        SimpleDateFormat sdf;
        SimpleDateFormat sdf2;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d;
            d = sdf.parse(date);
            // An invalid pattern throws from this constructor, and the ParseException catch does
            // not cover that.
            sdf2 = new SimpleDateFormat(pattern);
            return sdf2.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
