/*
 * Converts between date strings, Date and Calendar objects, and epoch milliseconds, using a new
 * SimpleDateFormat in each call so that no formatter is shared. It also checks whether the current
 * time falls inside or after a window given as strings. Parse failures are caught and become a
 * fallback value (the input string, 0, false, true, null or the current time, depending on the
 * method). The two click-throttling methods share the static lastClickTime, so a click recorded by
 * one also counts toward the window of the other.
 */
package com.mivaro.mobile.lsy.order.utils;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimesUtils {
    /**
     * Epoch milliseconds of the last click that passed a throttle check; it starts at 0, so the
     * first check always passes.
     */
    private static long lastClickTime;

    /**
     * 6 × 3600 × 1000 = 21,600,000 milliseconds.
     */
    public static final long SIX_HOURS_INTERVAL = 6 * 3600 * 1000;

    public static String changeDate(String datatime) {
        String date = datatime;
        try {
            // The "hh" pattern reads a 12-hour clock field; if parsing fails the method returns
            // the input unchanged, otherwise only the yyyy-MM-dd part.
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date d = simpleDateFormat1.parse(datatime);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            date = simpleDateFormat2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 比较时间先后
     *
     * @param begin yyyy-MM-dd HH:mm:ss
     * @param end   yyyy-MM-dd HH:mm:ss
     * @return 后一个时间大于前一个时间则返回true
     */
    public static boolean compareTime(String begin, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The end string is parsed into begin_Date and the begin string into end_Date, so the
            // result is true only when end is strictly later than begin. Equal times or any string
            // that cannot be parsed give false.
            Date begin_Date = format.parse(end);
            Date end_Date = format.parse(begin);
            if (begin_Date != null && end_Date != null) {
                if (begin_Date.after(end_Date)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (IllegalArgumentException e) {
            return false;
        } catch (ParseException e) {
            return false;

        }
    }

    /**
     * 获取 Date 的本月第一天
     */
    public static String firstDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, and the overload takes it in that form unchanged.
        return firstDayOfMonth(year, month);
    }

    public static String formatDateToShow(Date date) {
        if (date == null) {
            // A null date is replaced with the current time before formatting; the same holds in
            // the three formatters below.
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat simpleDateFormatyyyyMM = new SimpleDateFormat("yyyy年");
        return GeneralUtils.isNotNull(date) ? simpleDateFormatyyyyMM.format(date) : "";
    }

    /**
     * * 年YYYY
     */
    public static String formatDateToYear(Date date) {
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat simpleDateFormatyyyyMM = new SimpleDateFormat("yyyy");
        return GeneralUtils.isNotNull(date) ? simpleDateFormatyyyyMM.format(date) : "";
    }

    /**
     * * 年月yyyy-MM
     */
    public static String formatDateToYearMonth(Date date) {
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat simpleDateFormatyyyyMM = new SimpleDateFormat("yyyy-MM");
        return GeneralUtils.isNotNull(date) ? simpleDateFormatyyyyMM.format(date) : "";
    }

    /**
     * * 展示-yyyy年MM月
     */
    public static String formatYearMonthToShow(Date date) {
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat simpleDateFormatyyyyMM = new SimpleDateFormat("yyyy年MM月");
        return GeneralUtils.isNotNull(date) ? simpleDateFormatyyyyMM.format(date) : "";
    }

    public static long getBetweenTime(String beginDate, String endDate) {
        long beginTime = 0;
        long endTime = 0;
        long betweenDate = 0;
        try {
            SimpleDateFormat sDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date bDate = sDf.parse(beginDate);
            Date eDate = sDf.parse(endDate);
            beginTime = bDate.getTime();
            endTime = eDate.getTime();

            // The result is end minus begin in milliseconds and is negative when end is earlier.
            // For example, 10:00:00 to 10:01:30 on the same day gives 90000. A parse failure
            // leaves the result at 0.
            betweenDate = (endTime - beginTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return betweenDate;
    }

    public static Date getNowMonthByDate(Date nowTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowTime);
        // Calendar.add keeps the day within the target month, so the 31st of a month moves to the
        // last day of a shorter next month.
        calendar.add(Calendar.MONTH, +1);
        return calendar.getTime();
    }

    public static int getNowYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * 获得服务器端的date
     */
    public static Calendar getServerdate(String serYearAndMonthString) {
        Calendar serdate = new GregorianCalendar();
        // Expects eight digits such as year, month and day run together; the other format calls
        // leave serdate at the moment the calendar was created.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            serdate.setTime(sdf.parse(serYearAndMonthString));
        } catch (ParseException e) {
            // keeps the current time when the string cannot be parsed
        }
        return serdate;
    }

    public static String getTimeFormater(long time, String formate) {
        // "Etc/GMT-8" is UTC+8 because POSIX zone IDs invert the sign. setDefault changes the
        // default zone for the whole process, so every later formatter in this class that does not
        // name a zone also uses UTC+8.
        TimeZone timeZone = TimeZone.getTimeZone("Etc/GMT-8");
        TimeZone.setDefault(timeZone);
        SimpleDateFormat format = new SimpleDateFormat(formate);
        try {
            return format.format(time);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 毫秒  yyyy-MM-dd HH:mm:ss
     */
    public static long getTimeMillis(String time) {
        SimpleDateFormat sDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        // An empty string or one that cannot be parsed returns 0 rather than an error value.
        if (!TextUtils.isEmpty(time)) {
            try {
                date = sDf.parse(time);
            } catch (ParseException e) {
            }
        }
        return date != null ? date.getTime() : 0L;
    }

    public static String getTimeString(long dateTaken) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(dateTaken);
        return sdf.format(date);
    }

    public static boolean getValidTime(String beginDate, String endDate) {
        try {
            // Times are resolved only to the hour, and both bounds are inclusive. Any exception,
            // including a null argument, ends in false.
            SimpleDateFormat sDf = new SimpleDateFormat("yyyyMMddHH");
            Date bDate = sDf.parse(beginDate);
            Date eDate = sDf.parse(endDate);
            java.util.Date now = new java.util.Date();
            if (now.getTime() >= bDate.getTime() && now.getTime() <= eDate.getTime()) {
                return true;// 在规定的时间段意内
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SuningLog.e("TimesUtils", "getValidBetweenTime(TimesUtils.java:209)" + e);
        }
        return false;
    }

    public static boolean isCurrentDay(String beginDate, String endDate) {
        try {
            // Same inclusive window check as getValidTime, but resolved to the second with the
            // full timestamp format.
            SimpleDateFormat sDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date bDate = sDf.parse(beginDate);
            Date eDate = sDf.parse(endDate);
            java.util.Date now = new java.util.Date();
            if (now.getTime() >= bDate.getTime() && now.getTime() <= eDate.getTime()) {
                return true;// 在规定的时间段意内
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SuningLog.e("TimesUtils", "getValidBetweenTime(TimesUtils.java:209)" + e);
        }
        return false;
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Reports a double click when the previous accepted click was under 800 ms ago. With an
        // accepted click at 1000 ms, a click at 1500 gives true; a click at 1900 gives false. A
        // zero or negative gap, such as a clock moved backward, is never treated as a double
        // click.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        // Updated only when a click is accepted, so rejected clicks do not extend the window.
        lastClickTime = time;
        return false;
    }

    /**
     * 是否失效
     *
     * @return 返回true 表示失效
     */
    public static boolean isInvalidTime(String beginDate) {
        try {
            SimpleDateFormat sDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date bDate = sDf.parse(beginDate);
            java.util.Date now = new java.util.Date();
            // The current time equal to or after begin counts as invalid, and so does any parse
            // failure.
            if (now.getTime() < bDate.getTime()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static boolean isSatisficDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Same logic as isFastDoubleClick, but with a 30-second window.
        if (0 < timeD && timeD < 30000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static String lastDayOfMonth() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        return lastDayOfMonth(year, month);
    }

    public static Date parseToDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // Reads strings made of a year plus the 年 character, such as the output of
        // formatDateToShow; it returns null for empty input or a parse failure.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年");
        Date parsedDate = null;
        try {
            parsedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    public static Date parseToYearMonth(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        Date parsedDate = null;
        try {
            parsedDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    /**
     * 取得月的第一天
     */
    public static String firstDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        // The actual minimum of DAY_OF_MONTH is 1 in the Gregorian calendar; other fields such as
        // the time of day keep their current values.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * 取得月的最后一天
     */
    public static String lastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // The day is set to 1 before the month, so that a calendar created on the 31st cannot roll
        // over into the next month when a shorter month is chosen.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        // For example, month 1 (February) in a leap year gives the 29th.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(cal.getTimeInMillis()));
    }
}
