/*
 * Converts between Date objects, epoch milliseconds and formatted strings, throttles repeated
 * taps, and tests the current time against a date or a daily hour-minute window. The four click
 * checks all read and write the one static lastClickTime. A call to any of them therefore moves
 * the window seen by the others, and the last accepted call of any kind starts the next interval.
 * Formatters are built on each call with the device's default locale and time zone.
 */
package com.mivaro.mobile.util;

import android.text.format.Time;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 获取当前手机的时间的工具类
 */
public class TimesUtils {

    /**
     * Millisecond time of the last call that any click check let through. It stays zero until the
     * first such call, so that first call always passes: its difference is the whole epoch time,
     * far above every threshold.
     */
    private static long lastClickTime;

    // 将时间转换为时间戳
    public static long dateToLong(Date data){
        long dateToStamp = data.getTime();
        return dateToStamp;
    }
    // 将时间转换为时间转换成字符串
    public static String dateToStr(Date data){
        // Only the calendar day is kept, so every moment within one local day formats to the same
        // string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateToStamp = sdf.format(data);
        return dateToStamp;
    }

    public static Date stringToDate(String strTime, String formatType)
            throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        // A string that does not fit formatType throws ParseException to the caller rather than
        // returning null.
        date = formatter.parse(strTime);
        return date;
    }

    public static long stringToLong(String strTime, String formatType)
            throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            long currentTime = dateToLong(date); // date类型转成long类型
            return currentTime;
        }
    }

    // 时间戳转为时分秒
    public static String longToDate(long lo){
        Date date = new Date(lo);
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sd.format(date);
    }

    public static boolean isShakeDouble() {
        long currentTime = System.currentTimeMillis();
        long diff = (currentTime - lastClickTime);
        // A call less than 3.5 s after the last accepted one is rejected and lastClickTime is left
        // unchanged, so the window counts from the last accepted call, not the last attempt. A
        // difference of zero or less, such as after the clock moves back, is accepted.
        if (0 < diff && diff < 3500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    // 两次点击按钮之间的点击间隔不能少于800ms
    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long diff = (currentTime - lastClickTime);
        // Same scheme as isShakeDouble with an 800 ms window; because lastClickTime is shared, a
        // recent shake or video call can also make this return true.
        if (0 < diff && diff < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    // 两次点击按钮之间的点击间隔不能少于30s
    public static boolean isSatisficDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long diff = (currentTime - lastClickTime);
        // A 30000 ms window on the shared timestamp.
        if (0 < diff && diff < 30000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    public static boolean isVideoDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long diff = (currentTime - lastClickTime);
        // A 1000 ms window on the shared timestamp.
        if (0 < diff && diff < 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    // 判断当前时间是否早于给定日期的下一天（即尚未过期）
    public static boolean isBeforeLoseTime(String createDate) {
        // The expiry point is local midnight at the start of the day after createDate, so the
        // whole given day counts as valid. An unparseable string is logged and gives false.
        Date date = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //将字符串转化为date类型的日期
            Date parse = format.parse(createDate);
            // 创建一个日历对象
            Calendar calendar = new GregorianCalendar();
            // 设置传进来的时间
            calendar.setTime(parse);
            // 下一天的时间
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            // 当前时间小于下一天的时间点，说明还没过期
            if (date.before(calendar.getTime())) {
                return true;
            }
        } catch (Exception e) {
            SuningLog.e("TimesUtils", e);
        }
        return false;
    }

    public static boolean isCurrentInTimeScope(int beginHour,int beginMinute, int endHour, int endMinute) {
        boolean result = false;
        // 86,400,000 ms, used below to shift the start mark back one day and forward again.
        final long ONE_MINUTE = 60 * 1000L;
        final long aDayInMillis = ONE_MINUTE * 60 * 24;// 系统时间一天的毫秒数
        long currentTimeMillis = System.currentTimeMillis();
        Time now = new Time();
        now.set(currentTimeMillis);

        // 设定开始时间
        Time startTime = new Time();
        // set(millis) fills every field from now, and only hour and minute are replaced
        // afterwards, so the second field keeps the current second.
        startTime.set(currentTimeMillis);
        startTime.hour = beginHour;
        startTime.minute = beginMinute;

        // 设定结束时间
        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMinute;
        // Start not before end marks a window that crosses midnight. Example with 22:00-8:00 at
        // 23:30: the start moves back to 22:00 yesterday, and yesterday 22:00 to today 8:00 does
        // not contain 23:30. The second check then finds 23:30 at or after today's 22:00 and
        // returns true. Equal start and end, such as 8:00-8:00, also takes this branch and matches
        // at every time of day.
        if (!startTime.before(endTime)) {//跨天的特殊情况（比如22:00-8:00）
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime);//开始时间的前一天与现在时间在结束时间之内
            Time startTimeInThisDay = new Time();
            // Moves the shifted start forward one day again, back to today's start time, for the
            // check that covers the evening part of the window.
            startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeInThisDay)) {//现在的时间在开始时间当天之内
                result = true;
            }
        } else {//普通情况(比如 3:00 - 14:00)
            result = !now.before(startTime) && !now.after(endTime); //startTime <= now <= endTime
        }
        return result;
    }

}
