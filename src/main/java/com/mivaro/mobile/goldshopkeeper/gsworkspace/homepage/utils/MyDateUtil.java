/*
 * Date helpers built on SimpleDateFormat and Calendar. They give the day difference between two
 * timestamp strings and format the previous month, the current month and yesterday as strings.
 * isNew formats the current time with DateUtil and passes it to getDays as the start, accepting
 * gaps of up to 15 days.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils;

import android.text.TextUtils;

import com.mivaro.oneplayer.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyDateUtil {
    /**
     * 获取两个日期之间的间隔天数
     *
     * @param start
     * @param end
     * @return
     */
    public static float getDays(String start, String end) {
        // Null or empty input on either side yields 0; unparsable text is caught, and day also
        // stays 0.
        if (start == null || start.equals("") || end == null || end.equals("")) {
            return 0.0f;
        }
        // 返回的天数
        float day = 0.0f;
        // 不同日期格式的SimpleDateFormat
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse得到date类型
            Date startDate = sdf.parse(start);
            Date endDate = sdf.parse(end);
            // 利用两个日期的毫秒数相减再转换为天数
            long transForDate = 3600 * 24;
            // Start minus end, so a later start is positive. Milliseconds are divided by 86400 as
            // a long, then by 1000 as a float: 2 days is 172800000 ms, /86400 gives 2000, /1000
            // gives 2.0; a 12-hour gap gives 0.5.
            day = ((startDate.getTime() - endDate.getTime()) / transForDate) * 1.0f / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    public static String getLastMonth() {
        return getLastMonth("yyyyMM");
    }

    public static String getThisMonth() {
        return getThisMonth("yyyy年MM月");
    }

    /**
     * 获取上一个月份
     *
     * @param dateStyle
     * @return
     */
    public static String getLastMonth(String dateStyle) {
        // 获取当前系统时间
        Calendar calendar = Calendar.getInstance();
        long time = System.currentTimeMillis();
        calendar.setTime(new Date(time));

        // 设置月份
        calendar.add(Calendar.MONTH, -1);
        // 获取此时的时间
        Date date = calendar.getTime();
        String finalTime = "";
        try {
            // 时间格式化
            SimpleDateFormat dateFormat = new SimpleDateFormat(dateStyle);
            // An invalid pattern throws from the constructor and leaves the empty string as the
            // result.
            finalTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String getThisMonth(String style) {
        // 获取当前系统时间
        Calendar calendar = Calendar.getInstance();
        long time = System.currentTimeMillis();
        calendar.setTime(new Date(time));

        // 设置月份
        calendar.add(Calendar.MONTH, 0);
        // 获取此时的时间
        Date date = calendar.getTime();
        String finalTime = "";
        try {
            // 时间格式化
            SimpleDateFormat dateFormat = new SimpleDateFormat(style);
            finalTime = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    public static String getYesterday() {
        SimpleDateFormat format;
        try {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        Calendar calendar1 = Calendar.getInstance();
        // The default Calendar is lenient, so hour -24 on today resolves to midnight at the start
        // of the previous day, which formats as yesterday's date.
        calendar1.set(Calendar.HOUR_OF_DAY, -24);
        return format.format(calendar1.getTime());
    }

    /**
     * 判断'本条内容'时间是否在'15天'以内
     */
    public static boolean isNew(String makeTime) {
        if (TextUtils.isEmpty(makeTime)) {
            return false;
        }
        // A future makeTime gives a negative difference and an unparsable one gives 0, so both
        // count as new.
        boolean flag = getDays(DateUtil.dateToStrLong(new Date()), makeTime) <= 15;
        return flag;
    }
}
