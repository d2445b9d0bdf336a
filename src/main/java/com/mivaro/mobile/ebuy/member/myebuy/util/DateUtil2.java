/*
 * Static date helpers: parsing a date-time string to epoch milliseconds, throttling repeated
 * clicks through one shared timestamp, and checking whether two instants fall on the same calendar
 * day in the device's default time zone.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil2 {
    private static long lastClickTime = 0;

    /**
     * Parses in the default time zone and returns the milliseconds as a decimal string, or an
     * empty string if the text does not match the pattern.
     */
    public static String parseDateTimeToMillis(String dateTime) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = sdf.parse(dateTime);
        } catch (ParseException e) {
            return "";
        }
        return String.valueOf(date.getTime());
    }

    public static boolean isRapidClick() {
        boolean result = false;
        long currentTime = System.currentTimeMillis();
        // A click within 800 ms of the last accepted one is rapid and does not move lastClickTime.
        // With an accept at 1000, clicks at 1500 and 1700 are rejected and one at 1900 is
        // accepted. A zero or negative interval also counts as accepted.
        long interval = currentTime - lastClickTime;
        if (0 < interval && interval < 800) {
            result = true;
        } else {
            lastClickTime = currentTime;
        }
        return result;
    }

    public static boolean isSameDay(long firstTime, long secondTime) {
        long offset = firstTime - secondTime;
        // The range check rules out instants a day or more apart before the day indexes are
        // compared. For example, 23:00 and 01:00 the next day are only 2 hours apart but have
        // different indexes.
        if (offset < 86400000 && offset > -86400000 && getDayIndex(firstTime) == getDayIndex(secondTime)) {
            return true;
        }
        return false;
    }

    // Day number counted in the default time zone
    private static long getDayIndex(long time) {
        return (time + TimeZone.getDefault().getOffset(time)) / 86400000;
    }
}
