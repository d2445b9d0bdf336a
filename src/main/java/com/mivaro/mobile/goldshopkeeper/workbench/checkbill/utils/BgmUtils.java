/*
 * Static helpers for the consumption history screens: dimming a window through its alpha,
 * converting between Date and text in three patterns, formatting price strings, and turning a time
 * of day into seconds. Each format and parse call builds its own SimpleDateFormat. The parse
 * methods return null for empty or unparseable text instead of throwing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description ：消费积金历史 util
 */
public class BgmUtils {

    /**
     * 背景透明度变化
     */
    public static void backgroundAlpha(Window window, float bgAlpha) {
        // The params take effect only once they are passed back through setAttributes; alpha 1.0
        // is fully opaque, and lower values make the window more transparent.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    /**
     * Date转字符串
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A null date gives "" rather than an exception.
        return GeneralUtils.isNotNull(date) ? sdf.format(date) : "";
    }

    public static String formatDateByAll(Date date) {
        // HH is the 24-hour clock, so 2 pm prints as 14:xx.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return GeneralUtils.isNotNull(date) ? sdf.format(date) : "";
    }

    public static String formatDateByHour(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return GeneralUtils.isNotNull(date) ? sdf.format(date) : "";
    }

    /**
     * 对String类型进行小数处理
     */
    public static String formatPrice(String price) {
        // Worked values: "12.345" becomes "¥12.35" (HALF_UP), and "3" becomes "¥3.00". Null or ""
        // is returned unchanged with no sign, and non-numeric text makes the BigDecimal
        // constructor throw NumberFormatException.
        if (!TextUtils.isEmpty(price)) {
            return "¥" + new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toString();
        }
        return price;
    }

    /**
     * String转Date
     * 类型：yyyy-MM-dd
     */
    public static Date parseToDate(String str) {
        if (TextUtils.isEmpty(str)) return null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            // A failed parse only prints the trace, so d stays null and null is returned.
            d = sdf.parse(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * String转Date
     * 类型：yyyy-MM-dd HH:mm
     */
    public static Date parseToDateByAll(String str) {
        if (TextUtils.isEmpty(str)) return null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date d = null;
        try {
            // Text holding only a date does not match this pattern and yields null.
            d = sdf.parse(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * String转Date
     * 类型：HH:mm
     */
    public static Date parseToDateByHour(String str) {
        if (TextUtils.isEmpty(str)) return null;
        // With only hours and minutes parsed, the Date falls on the epoch day in the default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date d = null;
        try {
            d = sdf.parse(str);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static long parseToSecindsByHour(Date date) {
        // Seconds since local midnight, e.g. 08:30:15 gives 8*3600 + 30*60 + 15 = 30615; a null
        // date throws NullPointerException.
        return date.getHours() * 60 * 60 + date.getMinutes() * 60 + date.getSeconds();
    }

}
