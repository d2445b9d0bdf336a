/*
 * Static helpers for window dimming, date formatting and parsing, and price display. Each date
 * method builds a new SimpleDateFormat with the default locale and time zone. The format helpers
 * turn a null date into an empty string, and the parse helpers turn empty or unparseable text into
 * null.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.utils;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BgmUtils {
    /**
     * Changes the alpha of the whole window passed in, so 1.0 restores it and lower values fade
     * it.
     */
    public static void backgroundAlpha(Window window, float bgAlpha) {
        WindowManager.LayoutParams lp;
        lp = window.getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        window.setAttributes(lp);
    }

    public static String formatDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(date) ? f.format(date) : "";
    }


    public static String formatDateByAll(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(date) ? f.format(date) : "";
    }

    public static String formatDateByHour(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(date) ? f.format(date) : "";
    }


    public static String formatDateSymbol(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日");
        return com.mivaro.mobile.lsy.base.util.GeneralUtils.isNotNull(date) ? f.format(date) : "";
    }

    /**
     * Rounds half-up to two places and adds a yen sign, so "12.345" gives "¥12.35" and "5" gives
     * "¥5.00". Null or empty input is returned as is, and text that BigDecimal cannot read throws
     * NumberFormatException.
     */
    public static String formatPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            String temp = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toString();
            String priceStr = "¥" + temp;
            return priceStr;
        }
        return price;
    }

    public static Date parseToDate(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // A parse failure is only logged, so the method returns null the same as for empty
            // input.
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date parseToDateByAll(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date parseToDateByHour(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Counts seconds since midnight from the date's hour, minute and second fields; 08:30 gives
     * 8*3600+30*60 = 30600. A null date throws.
     */
    public static long parseToSecindsByHour(Date date) {
        return date.getHours() * 3600 + date.getMinutes() * 60 + date.getSeconds();
    }
}
