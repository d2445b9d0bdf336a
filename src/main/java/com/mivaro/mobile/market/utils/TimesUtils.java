/*
 * Time helpers built on SimpleDateFormat, android.text.format.Time and System.currentTimeMillis.
 * They check whether the current moment falls inside a date range or a daily hour window, convert
 * between date strings, Date objects and epoch milliseconds, and throttle repeated clicks. The
 * three click guards share one static timestamp, so a click accepted by any of them starts the
 * window for all of them.
 */
package com.mivaro.mobile.market.utils;

import android.text.format.Time;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Function: 时间相关处理
 *
 */
public class TimesUtils {

	/**
	 * Epoch millis of the last click accepted by any of the three click guards, starting at 0.
	 * Blocked clicks never update it.
	 */
	private static long lastClickTime;

    /**
     * 将Date转换为long类型
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 判断是否在当前区间
     */
    public static boolean isCurrentDay(String startDate, String endDate) {
        // Stays false when either string fails to parse with the pattern; the error is printed and
        // logged instead of thrown.
        boolean flag = false;
        Date start_date, end_date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            start_date = sdf.parse(startDate);
            end_date = sdf.parse(endDate);
            Date current_date = new Date();
            // Both bounds are inclusive, so a current time exactly equal to start or end counts as
            // inside.
            if (current_date.getTime() >= start_date.getTime() && current_date.getTime() <= end_date.getTime())
                flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            SuningLog.e("TimesUtils", "getValidBetweenTime(TimesUtils.java:209)" + e);
        }
        return flag;
    }

    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour,
            int endMin) {
        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        now.set(currentTimeMillis);

        Time startTime = new Time();
        startTime.set(currentTimeMillis);
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;

        // Equal begin and end times also take this branch and make the whole day match. For
        // 08:00–08:00 at 07:00, the first check passes; at 12:00, the check against today's 08:00
        // passes.
        if (!startTime.before(endTime)) {
            // 跨天的特殊情况（比如22:00-次日08:00）
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            // For 22:00–08:00, start becomes yesterday 22:00, so 03:00 today is inside [yesterday
            // 22:00, today 08:00].
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
            Time startTimeInThisDay = new Time();
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            // Covers the evening part of the window: at 23:00 the first check fails, but 23:00 is
            // not before today's 22:00, so the result is true. At 12:00 both checks fail.
            if (!now.before(startTimeInThisDay)) {
                result = true;
            }
        } else {
            // 普通情况(比如08:00-17:00)
            result = !now.before(startTime) && !now.after(endTime); // startTime <= now <= endTime
        }
        return result;
    }

    /**
     * 防止按钮连续单击
     */

    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A gap of zero or less is not treated as a double click, so it passes and resets the
        // timestamp. Example: accepted at 0, a click at 500 is blocked, and a click at 900 is
        // accepted because it is 900 ms after the last accepted click.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
    public static boolean isVideoDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
    public static boolean isSatisficDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A 30-second window. Any earlier click accepted by the other two guards also counts
        // against it.
        if (0 < timeD && timeD < 30000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
    /**
     * 判断当前时间与传入时间相比
     *
     * @return false :当前时间< 传入时间；否则或解析失败时为 true
     */
    public static boolean isInvalidTime(String endDate) {
        // Returns true when the parse fails or the current time is at or past endDate. It returns
        // false only when endDate is still in the future.
        boolean flag = true;
        Date end_date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            end_date = sdf.parse(endDate);
            Date current_date = new Date();
            if (current_date.getTime() < end_date.getTime())
                flag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 将毫秒时间转换为 yyyy.MM.dd 格式字符串
     */
    public static String longToDate(long strDate) {
        Date dateOld = new Date(strDate);
        // Formats in the device's default time zone, dropping the time of day.
        String sDateTime = new SimpleDateFormat("yyyy.MM.dd").format(dateOld);
        return sDateTime;
    }

    /**
     * 按指定格式将字符串转换为时间
     */
    public static Date stringToDate(String strDate, String pattern) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date strtodate = formatter.parse(strDate);
        return strtodate;
    }

    /**
     * String转换Long
     *
     * @throws ParseException
     */
    public static long stringToLong(String strDate, String pattern) throws ParseException {
        // A parse failure propagates as ParseException to the caller.
        Date date = stringToDate(strDate, pattern);
        if (date == null) {
            return 0;
        } else {
            long l = dateToLong(date);
            return l;
        }
    }

    /**
     * 将一种格式的字符串转换为另一种格式的字符串
     *
     * @param srcTime       原始时间
     * @param oldPattern    原始时间格式
     * @param expectPattern 期望时间格式
     */
    public static String stringToStringDate(String srcTime, String oldPattern,
                                            String expectPattern) throws ParseException {
        SimpleDateFormat dateOldPattern = new SimpleDateFormat(oldPattern);
        SimpleDateFormat dateExpectPattern = new SimpleDateFormat(expectPattern);
        // The parsed Date is re-formatted, so fields missing from oldPattern take their parse
        // defaults.
        Date date = dateOldPattern.parse(srcTime);
        return dateExpectPattern.format(date);
    }
}
