/*
 * Static helpers for the group-buy setup screens. They cover time checks on Date values,
 * current-time-plus-N-days strings in the yyyy-MM-dd HH:mm pattern, and a two-way mapping between
 * the seven Chinese weekday names and the digits 1 to 7, with Monday as 1. getRuleTime applies the
 * duration limits in HOURS and FOUR_DAYS and returns RULE_TIME on success, so callers compare the
 * result with that constant. isBigAndEqual orders weekdays through getNumByWeek.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GSWeiShopSingleUtil {
    /**
     * One hour, 3,600,000 ms, the lower bound in getRuleTime.
     */
    public static long HOURS = 60 * 60 * 1000;
    /**
     * Four days, 345,600,000 ms, which fits in int arithmetic before widening to long; the upper
     * bound in getRuleTime.
     */
    public static long FOUR_DAYS = 4 * 24 * 60 * 60 * 1000;
    /**
     * Success sentinel from getRuleTime; any other return value is a message to show.
     */
    public static String RULE_TIME = "符合规则";

    /*
    * 方法
    * 参数 startTime:开始时间
    * */
    public static boolean compareDate(Date startTime,Date endTime){
        // Strictly earlier: equal times give false.
        return startTime.before(endTime);
    }

    /*
    * 方法
    * 参数date：待比较的时间
    * 返回值：待比较的时间是否不早于现在的时间（按分钟比较）
    * */
    public static Boolean getIsBigNowTime(Date date) {
        // Both times are cut to whole minutes before subtracting, so seconds don't count. Now at
        // 10:05:50 and a date at 10:05:10 give 0, which returns true; only a date in an earlier
        // minute returns false.
        long min = getMinutesByLongDate(new Date(System.currentTimeMillis()).getTime()) - getMinutesByLongDate(date.getTime());
        if (min > 0) {
            return false;
        } else {
            return true;
        }
    }

    //将传入的时间转化成分钟
    public static long getMinutesByLongDate(long longDate) {
        // Integer division drops the remainder, e.g. 125,000 ms becomes 2.
        long timeM = longDate / 1000 / 60;
        return timeM;
    }

    /*
    * 方法：获取当前时间+5天后的时间
    * 参数：无
    * */
    public static String getNowTimePlusFiveDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls into the next month or year as needed. The time of day is
        // kept, in the device's default time zone.
        calendar.add(Calendar.DAY_OF_MONTH, 5);
        String nowDate = simpleDateFormat.format(calendar.getTime());
        return nowDate;
    }

    /*
     * 方法：获取当前时间+1天后的时间
     * 参数：无
     * */
    public static String getNowTimePlusOneDay() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String nowDate = simpleDateFormat.format(calendar.getTime());
        return nowDate;
    }
    /*
    * 方法：星期转化成数字
    * 参数 本地星期（周一）
    * 返回值：数字（1）
    * */

    public static String getNumByWeek(String week) {
        if (GeneralUtils.isNullOrZeroLenght(week))
            return "";
        // Any input other than the seven weekday names gives an empty string.
        String num = "";
        switch (week) {
            case "周一":
                num = "1";
                break;
            case "周二":
                num = "2";
                break;
            case "周三":
                num = "3";
                break;
            case "周四":
                num = "4";
                break;
            case "周五":
                num = "5";
                break;
            case "周六":
                num = "6";
                break;
            case "周日":
                num = "7";
                break;
            default:
                break;
        }
        return num;
    }

    /*
  * 方法：数字转化成星期
  * 参数 数字（1）
  * 返回值 本地星期（周一）
  * */
    public static String getWeekByNum(String num, boolean isMonday) {
        if (GeneralUtils.isNullOrZeroLenght(num)) {
            return "";
        }
        // Fallback for digits outside 1 to 7. Null or empty input returns an empty string before
        // this point.
        String defaultStr = isMonday ? "周一" : "周日";
        String week = "";
        switch (num) {
            case "1":
                week = "周一";
                break;
            case "2":
                week = "周二";
                break;
            case "3":
                week = "周三";
                break;
            case "4":
                week = "周四";
                break;
            case "5":
                week = "周五";
                break;
            case "6":
                week = "周六";
                break;
            case "7":
                week = "周日";
                break;
            default:
                week = defaultStr;
                break;
        }
        return week;
    }

	/*
	* 方法：比较星期的大小
	* 参数：currentDate:内部设置的星期，compareDate：需要比较的星期
	* 返回值：如果compareDate>=currentDate则返回true 否则返回false
	* */

    public static boolean isBigAndEqual(String currentDate, String compareDate) {
        // Mapping to digits makes Monday smallest and Sunday largest: a current day of Wednesday
        // (3) and a compared Friday (5) give true, and equal days also give true.
        int compareInt = GeneralUtils.getParseIntString(getNumByWeek(compareDate));
        int currentInt = GeneralUtils.getParseIntString(getNumByWeek(currentDate));
        if (compareInt >= currentInt)
            return true;
        else
            return false;
    }

    /*
* 方法：为textview添加空的文本监听
* 参数：tv：textview
* */
    public static void setTextList(TextView tv) {
        // Each call adds one more watcher whose callbacks do nothing.
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*
    * 方法：校验拼团活动时间
    * 规则：结束时间不能早于开始时间，活动时长不能超过4天，不能少于1小时
    * 返回值：符合时返回RULE_TIME，否则返回提示文案
    * */
    public static String getRuleTime(Date startTime, Date endTime) {
        // Checks run in order and the first failure wins. Exactly 4 days or exactly 1 hour passes.
        // Equal times give 0, which passes the first check but fails the one-hour check. A 2-hour
        // span returns RULE_TIME.
        long l = endTime.getTime() - startTime.getTime();
        if (l < 0) {
            return "拼团结束时间不能早于开始时间，请重新设置";
        }
        if (FOUR_DAYS < l) {
            return "拼团活动时间不能超过4天，请重新设置";
        }
        if (HOURS > l) {
            return "拼团活动时间不能少于1小时，请重新设置";
        }
        return RULE_TIME;
    }

}
