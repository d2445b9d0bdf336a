/*
 * Static date and time helpers: parsing and formatting with SimpleDateFormat patterns, checking
 * whether the current moment falls in a date range or a daily clock-time window, and throttling
 * repeated clicks. The three click guards share one static timestamp, so a click accepted by any
 * of them restarts the window for all three. Each call builds its own SimpleDateFormat instead of
 * sharing one.
 */
package com.mivaro.mobile.home.utils;

import android.text.format.Time;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimesUtils {
  /**
   * Time of the last click accepted by any click guard; it starts at 0, so the first call to any
   * guard is accepted.
   */
  private static long lastClickTime;

  public static long dateToLong(Date time) {
    return time.getTime();
  }

  /**
   * 过滤出数字部分
   */
  public static String filterNumber(String value) {
    return value.replaceAll("[^0-9]", "");
  }

  /**
   * 判断当前日期是否在给定的日期内
   *
   * @param date1 起始时间
   * @param date2 结束时间
   * @return true 当前时间大于时间1且小于时间2
   */
  public static boolean isCurrentDay(String date1, String date2) {
    // Stays false when either string fails to parse or the start lies after the end; both ends of
    // the range are inclusive.
    boolean flag = false;
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date m1 = sdf.parse(date1);
      Date m2 = sdf.parse(date2);
      Date now = new Date();

      if (now.getTime() >= m1.getTime() && now.getTime() <= m2.getTime()) {
        flag = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
      SuningLog.e("TimesUtils", "getValidBetweenTime(TimesUtils.java:209)" + e);
    }
    return flag;
  }

  /**
   * 判断当前时间是否在指定的时间范围内
   *
   * @param desBeginHour 开始时
   * @param desBeginMin  开始分
   * @param desEndHour   结束时
   * @param desEndMin    结束分
   * @return 是否在指定的区间范围
   */
  public static boolean isCurrentInTimeScope(int desBeginHour, int desBeginMin, int desEndHour,
      int desEndMin) {
    boolean result;
    long currentTime = System.currentTimeMillis();
    Time now = new Time();
    now.set(currentTime);
    Time startTime = new Time();
    startTime.set(currentTime);
    startTime.hour = desBeginHour;
    startTime.minute = desBeginMin;
    Time endTime = new Time();
    endTime.set(currentTime);
    endTime.hour = desEndHour;
    endTime.minute = desEndMin;
    // A start not before the end means the window crosses midnight or has equal bounds, e.g. 22:00
    // to 06:00. It then holds from yesterday's start to today's end, or from today's start onward:
    // at 03:00 the first test passes, at 23:30 the second, at 12:00 neither. Equal bounds such as
    // 08:00 to 08:00 match the whole day.
    if (!startTime.before(endTime)) {
      Time tmp = null;
      // move the start time back one day（开始时间提前到昨天）
      tmp = startTime;
      tmp.set(tmp.toMillis(true) - 24 * 60 * 60 * 1000);
      result = !now.before(tmp) && !now.after(endTime);
      // move the start time forward again to today（恢复为今天的开始时间）
      tmp.set(tmp.toMillis(true) + 24 * 60 * 60 * 1000);
      result = result || !now.before(tmp);
    } else {
      result = !now.before(startTime) && !now.after(endTime);
    }
    return result;
  }

  /**
   * 防止连续点击 800毫秒之内
   */
  public static boolean isFastDoubleClick() {
    long time = System.currentTimeMillis();
    long timeD = time - lastClickTime;
    // A gap of zero or less is treated as a new click. Rejected clicks don't update lastClickTime,
    // so the 800 ms are measured from the last accepted click, not the last attempt.
    if (0 < timeD && timeD < 800) {
      return true;
    }
    lastClickTime = time;
    return false;
  }

  /**
   * 判断yyyy-MM-dd HH:mm:ss格式的时间是否已失效（不晚于当前时间）
   *
   * @param time 2016-03-8 11:18:00格式时间
   * @return 已失效或解析失败返回 true
   */
  public static boolean isInvalidTime(String time) {
    // Any exception, including a parse failure, leaves true; a time equal to now also counts as
    // expired.
    boolean flag = true;
    try {
      String formateStr = "yyyy-MM-dd HH:mm:ss";
      SimpleDateFormat sdf = new SimpleDateFormat(formateStr);
      Date date = sdf.parse(time);
      Date nowDate = new Date();
      if (nowDate.getTime() < date.getTime()) {
        flag = false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return flag;
  }

  /**
   * 防止连续点击 30秒之内
   */
  public static boolean isSatisficDoubleClick() {
    long time = System.currentTimeMillis();
    long timeD = time - lastClickTime;
    // Same check as isFastDoubleClick but with a 30 s window, reading and writing the shared
    // timestamp.
    if (0 < timeD && timeD < 30000) {
      return true;
    }
    lastClickTime = time;
    return false;
  }

  /**
   * 防止连续点击 1000毫秒之内
   */
  public static boolean isVideoDoubleClick() {
    long time = System.currentTimeMillis();
    long timeD = time - lastClickTime;
    // Same check with a 1000 ms window on the shared timestamp.
    if (0 < timeD && timeD < 1000) {
      return true;
    }
    lastClickTime = time;
    return false;
  }

  /**
   * 将毫秒的时间戳格式化,例:2016.06.08
   */

  public static String longToDate(long lo) {
    Date date = new Date(lo);
    SimpleDateFormat sd = new SimpleDateFormat("yyyy.MM.dd");
    return sd.format(date);
  }

  /**
   * 字符串转日期
   */
  public static Date stringToDate(String time, String dateFormat) throws ParseException {
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
    return sdf.parse(time);
  }

  /**
   * String类型转换为long类型
   */
  public static long stringToLong(String time, String formatType) throws ParseException {
    // The result is epoch milliseconds, with the string read in the device's default time zone.
    Date date = stringToDate(time, formatType);
    if (date == null) {
      return 0;
    } else {
      return dateToLong(date);
    }
  }

  public static String stringToStringDate(String strTime, String fromFormat, String toFormat)
      throws ParseException {
    // Parses with fromFormat and reprints with toFormat, e.g. "11:18:00" from "HH:mm:ss" to
    // "HH:mm" gives "11:18"; a ParseException propagates to the caller.
    SimpleDateFormat formatter = new SimpleDateFormat(fromFormat);
    Date date = formatter.parse(strTime);
    SimpleDateFormat formatter2 = new SimpleDateFormat(toFormat);
    return formatter2.format(date);
  }

}
