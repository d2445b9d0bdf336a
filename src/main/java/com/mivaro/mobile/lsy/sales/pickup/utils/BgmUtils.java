/*
 * Static helpers that set a window's alpha, format and parse dates in three fixed patterns, format
 * prices with two decimals and a currency sign, and turn a time of day into seconds. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between calls.
 */
package com.mivaro.mobile.lsy.sales.pickup.utils;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BgmUtils {
    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public static void backgroundAlpha(Window window, float bgAlpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Takes effect only once the attributes are written back by the next line.
        lp.alpha = bgAlpha; // 0.0-1.0
        window.setAttributes(lp);
    }

    /**
     * 转换Date到String
     *
     * @param date Date
     * @return 转换如yyyy-MM-dd形式字符串
     */
    public static String formatDate(Date date) {
        String strDate = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // A null date returns "" rather than null, so callers can display the result directly.
        if (GeneralUtils.isNotNull(date)) {
            strDate = df.format(date);
        } else {
            strDate = "";
        }
        return strDate;
    }

    /**
     * 转换Date到String
     *
     * @param date Date
     * @return 转换如yyyy-MM-dd HH:mm形式字符串
     */
    public static String formatDateByAll(Date date) {
        String strDate = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        if (GeneralUtils.isNotNull(date)) {
            strDate = df.format(date);
        } else {
            strDate = "";
        }
        return strDate;
    }

    /**
     * 转换Date到String
     *
     * @param date Date
     * @return 转换如HH:mm形式字符串
     */
    public static String formatDateByHour(Date date) {
        String strDate = null;
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        if (GeneralUtils.isNotNull(date)) {
            strDate = df.format(date);
        } else {
            strDate = "";
        }
        return strDate;
    }

    /**
     * 转换商品价格，添加¥，保留2位小数
     */
    public static String formatPrice(String price) {
        String temp = price;
        if (!TextUtils.isEmpty(price)) {
            // Text that is not a number makes the BigDecimal constructor throw
            // NumberFormatException; null or empty text is returned unchanged.
            BigDecimal decimalPirce = new BigDecimal(temp);
            // Rounds half up to two places, so "12.345" becomes "¥12.35" and "8" becomes "¥8.00".
            decimalPirce = decimalPirce.setScale(2, RoundingMode.HALF_UP);
            temp = "\u00a5" + decimalPirce.toString();
        }
        return temp;
    }

    /**
     * 将时间字符串转换成date类型
     */
    public static Date parseToDate(String strDate) {
        // Returns null both for empty input and, after the catch below, for text that does not
        // match yyyy-MM-dd.
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将时间字符串转换成date类型
     */
    public static Date parseToDateByAll(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将时间字符串转换成date类型
     */
    public static Date parseToDateByHour(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        Date date = null;
        // Only hours and minutes are parsed, so the date part falls back to the formatter's
        // default day.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        try {
            date = df.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Adds hours, minutes and seconds as seconds since midnight, so 14:30:15 gives 14*3600 + 30*60
     * + 15 = 52215. A null date throws NullPointerException.
     */
    public static long parseToSecindsByHour(Date date) {
        long second = 0;
        second = date.getHours() * 3600 + date.getMinutes() * 60 + date.getSeconds();
        return second;
    }
}
