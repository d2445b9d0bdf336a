/*
 * Static helpers for the commission screens that turn a Date into month strings in three patterns
 * (compact yyyyMM, hyphenated yyyy-MM, and with 年/月 characters), parse the 年/月 and hyphenated
 * patterns back into a Date, and tidy price and contact text. The two show formatters move a
 * non-null date one month forward through getNowMonthByDate before formatting, while a null date
 * means the current month, unshifted. The parse methods do not shift back, so a round trip through
 * formatDateToShow and parseToDate lands one month later. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.mivaro.mobile.lsy.sales.rebate.utils;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GSCommissionUtils {

    /**
     * A null date falls back to the current time; the result is the compact yyyyMM form, so a
     * March date gives the year followed by 03.
     */
    public static String formatDateToCps(Date date) {
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");

        if (GeneralUtils.isNotNull(date)) {
            return format.format(date);
        }
        return "";
    }

    public static String formatDateToHttp(Date date) {
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        if (GeneralUtils.isNotNull(date)) {
            return format.format(date);
        }
        return "";
    }

    /**
     * A non-null date is shifted one month ahead before formatting, so a December date shows
     * January of the following year; a null date shows the current month as is.
     */
    public static String formatDateToShow(Date date) {
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        } else {
            date = getNowMonthByDate(date);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");

        if (GeneralUtils.isNotNull(date)) {
            return format.format(date);
        }
        return "";
    }

    /**
     * Same shift rule as formatDateToShow but with the hyphenated pattern, which is the pattern
     * parseToDate2 reads.
     */
    public static String formatDateToShow2(Date date) {
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        } else {
            date = getNowMonthByDate(date);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

        if (GeneralUtils.isNotNull(date)) {
            return format.format(date);
        }
        return "";
    }

    public static String formatPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            try {
                // BigDecimal is built from the string, so HALF_UP rounding works on exact
                // decimals: 12.345 gives 12.35 and 5 gives 5.00. Text that is not a number lands
                // in the catch and returns 0, as null or empty input does.
                price = (new BigDecimal(price)).setScale(2, RoundingMode.HALF_UP).toString();
                return price;
            } catch (Exception e) {
                return "0";
            }
        } else {
            return "0";
        }
    }

    /**
     * 获取userName 和 秘书电话的方法
     *
     * @param userName
     * @param mobile
     * @return userName（mobile）
     */
    public static String getNameAndPhone(String userName, String mobile) {
        // Null or empty parts become empty strings; if both are empty the result is empty,
        // otherwise the mobile is wrapped in parentheses even when blank, so a name alone yields
        // the name, empty parentheses and a trailing space.
        userName = GeneralUtils.isNotNullOrZeroLenght(userName) ? userName : "";
        mobile = GeneralUtils.isNotNullOrZeroLenght(mobile) ? mobile : "";
        if (GeneralUtils.isNullOrZeroLenght(userName) && GeneralUtils.isNullOrZeroLenght(mobile)) {
            return "";
        }

        return userName + " (" + mobile + ") ";
    }

    /**
     * 获取月份
     */
    public static int getNowMonth() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January reads 0 and the +1 yields 1 to 12.
        int s = c.get(Calendar.MONTH);
        return s + 1;
    }

    /**
     * 获取指定日期的下一个月
     */
    public static Date getNowMonthByDate(Date date) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // Calendar.add carries into the year, so one month after December is January of the next
        // year; a day that does not exist in the target month, such as the 31st, is moved to that
        // month's last day.
        now.add(Calendar.MONTH, 1);
        return now.getTime();
    }

    /**
     * 获取年份
     */
    public static int getNowYear() {
        Calendar c = Calendar.getInstance();
        int s = c.get(Calendar.YEAR);
        return s;
    }

    /**
     * 获取年月份
     */
    public static String getYearAndMonth() {
        StringBuffer date = new StringBuffer();
        Calendar c = Calendar.getInstance();
        // The month is zero-padded to two digits so the result matches the yyyyMM pattern of
        // formatDateToCps, e.g. month index 2 becomes 03.
        date.append(c.get(Calendar.YEAR)).append(String.format("%02d", c.get(Calendar.MONTH) + 1));
        return date.toString();
    }

    /**
     * 获取年月份
     */
    public static String getYearAndMonthForShow() {
        StringBuffer date = new StringBuffer();
        Calendar c = Calendar.getInstance();

        date.append(c.get(Calendar.YEAR)).append("年").append(String.format("%02d", c.get(Calendar.MONTH) + 1)).append("月");

        return date.toString();
    }

    /**
     * Returns null for null or empty input, and also when parsing fails after printing the stack
     * trace, so callers must null-check the result.
     */
    public static Date parseToDate(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static Date parseToDate2(String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static String showPrice(String money) {
        String str = GeneralUtils.formatDoubleReservedTwo(money);
        // When GeneralUtils.formatDoubleReservedTwo returns an empty string, an em dash is shown
        // instead.
        return TextUtils.equals(str, "") ? "—" : str;
    }
}
