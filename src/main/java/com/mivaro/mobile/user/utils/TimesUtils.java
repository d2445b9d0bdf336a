/*
 * Parses, formats and compares date-time strings against each other or the system clock, and
 * throttles repeated clicks. Each method builds its own SimpleDateFormat from one of the fixed
 * patterns. A parse failure is caught and turned into a fallback result (the input string, false,
 * 0, true or a Calendar holding the current time) instead of being thrown. getTimeFormater changes
 * the process-wide default time zone, which then applies to every later formatter here that has no
 * explicit zone. The two double-click checks share one static timestamp, so a click accepted by
 * either one starts the window for both.
 */
package com.mivaro.mobile.user.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimesUtils {

    /**
     * 6 h × 60 min × 60 s × 1000 ms = 21,600,000 ms.
     */
    public static final long SIX_HOURS_INTERVAL = 21600000L;
    private static final String DATE_FORMAT_DAY = "yyyy-MM-dd";
    private static final String DATE_FORMAT_HOURS = "yyyyMMddHH";
    private static final String DATE_FORMAT_SECONDS = "yyyy-MM-dd HH:mm:ss";
    private static final String TAG = "TimesUtils";

    public static String changeDate(String date) {
        try {
            String time = "";
            // The lowercase "hh" parses a 12-hour hour field. Only the day part survives
            // formatting, so the parsed time of day is discarded.
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            SimpleDateFormat df2 = new SimpleDateFormat(DATE_FORMAT_DAY);
            Date d1;
            // The input must begin with a full date and time. A string holding only a day part
            // throws ParseException, and that string is returned unchanged.
            d1 = df1.parse(date);
            time = df2.format(d1);
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Returns true only when s2 is strictly later than s1. Equal times, or an unparsable value on
     * either side, give false.
     */
    public static boolean compareTime(String s1, String s2) {// 比较的时候s2不能为空
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT_SECONDS);
            Date date2 = df.parse(s2);
            Date date1 = df.parse(s1);
            if (date2 != null && null != date1) {
                return date2.after(date1);
            }
        } catch (IllegalArgumentException | ParseException iae) {
            return false;
        }
        return false;
    }

    /**
     * Returns s2 minus s1 in milliseconds, so the result is negative when s2 is earlier. For
     * example, 10:00:00 to 10:01:30 on the same day gives 90000. If either string fails to parse,
     * 0 is returned.
     */
    public static long getBetweenTime(String s1, String s2) {
        long betweenTime = 0;
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT_SECONDS);
            Date date1 = df.parse(s1);// 开始时间
            Date date2 = df.parse(s2);
            betweenTime = (date2.getTime() - date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return betweenTime;
    }

    /**
     * Parses a compact yyyyMMdd day as midnight in the default zone. If parsing fails, the
     * Calendar keeps the current time it was created with.
     */
    public static Calendar getServerdate(String dateTime) {
        Calendar calendar = new GregorianCalendar();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            calendar.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {

        }
        return calendar;
    }

    public static String getTimeFormater(long time, String format) {
        // "Etc/GMT-8" is a fixed offset of UTC+8 with no daylight saving; the Etc zone names
        // invert the sign.
        TimeZone tz = TimeZone.getTimeZone("Etc/GMT-8");
        // This sets the JVM-wide default zone, so every SimpleDateFormat and Calendar created
        // afterwards without an explicit zone uses UTC+8, including the other methods in this
        // class.
        TimeZone.setDefault(tz);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String stringTime = null;
        try {
            // format(Object) treats the boxed long as epoch milliseconds. If it throws
            // IllegalArgumentException, the method returns null.
            stringTime = simpleDateFormat.format(time);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return stringTime;
    }

    /**
     * Null, empty and unparsable input all return 0, the same value as the epoch instant.
     */
    public static long getTimeMillis(String timeString) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_SECONDS);
        Date date = null;
        if (!TextUtils.isEmpty(timeString)) {
            try {
                date = formatter.parse(timeString);
            } catch (ParseException e) {
                date = null;
            }
        }
        return null != date ? date.getTime() : 0L;
    }

    /**
     * @param timeMillis
     * @return "xxxx-xx-xx xx:xx:xx"
     */
    public static String getTimeString(long timeMillis) {

        // "HH" gives a 24-hour clock, rendered in the current default zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timeMillis);
        // 结果为:"xxxx-xx-xx xx:xx:xx"
        return format.format(date);
    }

    /**
     * 判断是否在时间范围之内
     *
     * @return
     */
    public static boolean getValidTime(String startTime, String endTime) {
        // The hour-precision pattern parses each bound as the start of its hour. An end of "…14"
        // therefore means 14:00:00.000, and a current time of 14:30 falls outside the range. Both
        // bounds are inclusive, and any parse failure leaves the result false.
        boolean isValidTime = false;
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT_HOURS);
            // 设置日期格式
            Date beginTime = df.parse(startTime);
            // 获得开始时间
            Date finishTime = df.parse(endTime);
            // 获得结束时间
            Date current = new Date();
            // 获得系统当前时间
            if (current.getTime() >= beginTime.getTime() && current.getTime() <= finishTime.getTime())
                // 对系统当前时间和范围时间做一次大小判断
                isValidTime = true;
        } catch (Exception e) {
            e.printStackTrace();
            SuningLog.e(TAG, "getValidBetweenTime(TimesUtils.java:209)" + e);
        }
        return isValidTime;
    }

    /**
     * 判断是否在时间范围之内
     */
    public static boolean isCurrentDay(String startTime, String endTime) {
        // This checks that now lies in an arbitrary inclusive range at second precision, not that
        // it falls on a particular day. It returns false if either bound fails to parse.
        boolean isValidTime = false;
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT_SECONDS);
            Date beginTime = df.parse(startTime);
            Date finishTime = df.parse(endTime);
            Date current = new Date();
            if (current.getTime() >= beginTime.getTime() && current.getTime() <= finishTime.getTime())
                // 对系统当前时间和范围时间做一次大小判断
                isValidTime = true;
        } catch (Exception e) {
            e.printStackTrace();
            SuningLog.e(TAG, "getValidBetweenTime(TimesUtils.java:209)" + e);
        }
        return isValidTime;
    }

    public static boolean isInvalidTime(String endTime) {
        // The result starts as invalid, so an unparsable end counts as expired. It becomes valid
        // only while now is strictly before the end, which means now equal to the end is invalid.
        boolean isInvalid = true;
        try {
            DateFormat df = new SimpleDateFormat(DATE_FORMAT_SECONDS);
            Date endDate = df.parse(endTime);
            Date current = new Date();
            if (current.getTime() < endDate.getTime())
                isInvalid = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInvalid;
    }

    /**
     * This field starts at 0, so the first call of either check sees a very large gap and is
     * accepted.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of 0 or less (same millisecond, or the clock moved back) is not treated as a
        // repeat. A rejected click does not update the timestamp. For example, after a click
        // accepted at t, a call at t+500 returns true, and one at t+900 returns false and becomes
        // the new reference.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isSatisficDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Same rule with a 30000 ms window. Because the timestamp is shared, a click accepted by
        // isFastDoubleClick also starts this 30-second window.
        if (0 < timeD && timeD < 30000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断是否在时间范围之内
     *
     * @param intervalTime 距离当前间隔时间
     * @return boolean
     */
    public static boolean validateTimeInterval(long intervalTime) {
        // Reads a Date stored under "time_interval_tag". Nothing stored gives true. Otherwise the
        // result is true only when the elapsed time strictly exceeds intervalTime. A stored object
        // that is not a Date throws ClassCastException, which is caught and yields false. This
        // method only reads the tag and never writes it.
        boolean isValidTime = false;
        try {
            Date spTime = (Date) SuningSP.getInstance()
                    .getPreferencesObj("time_interval_tag");
            Date current = new Date();

            if (GeneralUtils.isNotNull(spTime)) {
                if (current.getTime() - spTime.getTime() > intervalTime) {
                    isValidTime = true;
                }
            } else {
                isValidTime = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidTime;
    }
}
