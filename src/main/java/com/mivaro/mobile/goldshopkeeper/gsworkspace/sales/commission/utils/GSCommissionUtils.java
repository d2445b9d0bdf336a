/*
 * Static helpers for the commission screens: month arithmetic on Calendar, conversion between Date
 * and month strings in three patterns, price formatting and a name-with-phone label. Each
 * formatDateTo* method treats a null date as the current time. formatDateToShow and
 * formatDateToShow2 also move a non-null date forward one month through getNowMonthByDate, so
 * formatting what parseToDate or parseToDate2 returned shows the month after the one parsed.
 * getYearAndMonth and getYearAndMonthForShow instead describe the month before the current one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils;

import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 工具类
 */

public class GSCommissionUtils {


    /**
     * 日期往后推一个月
     *
     * @param date
     * @return
     */
    public static Date getNowMonthByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into the year and clamps the day, so December becomes January of
        // the next year and the 31st of a month becomes the last day of a shorter next month.
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 获取现在年
     *
     * @return 年
     */
    public static int getNowYear() {
        Calendar d = Calendar.getInstance();
        return d.get(Calendar.YEAR);
    }

    /**
     * 获取现在月
     *
     * @return
     */
    public static int getNowMonth() {
        Calendar d = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return d.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取年月
     *
     * @return
     */
    public static String getYearAndMonth() {
        Calendar d = Calendar.getInstance();
        // The previous calendar month is used and padded to two digits, so March gives
        // "02".
        d.add(Calendar.MONTH, -1);
        String month = String.format("%02d", d.get(Calendar.MONTH) + 1);
        StringBuffer sb = new StringBuffer();
        // The year is read after the shift, so in January the result is the previous year followed
        // by "12".
        sb.append(d.get(Calendar.YEAR)).append(month);
        return sb.toString();
    }

    /**
     * 获取格式化年月
     *
     * @return
     */
    public static String getYearAndMonthForShow() {
        Calendar d = Calendar.getInstance();
        d.add(Calendar.MONTH, -1);
        String month = String.format("%02d", d.get(Calendar.MONTH) + 1);
        StringBuffer sb = new StringBuffer();
        sb.append(d.get(Calendar.YEAR)).append("年").append(month).append("月");
        return sb.toString();
    }

    /**
     * 获取提成比例url
     *
     * @return
     */
    public static String getCommissionUrl() {
        StringBuffer url = new StringBuffer();
        url.append(SuningUrl.PSC_BASE_SRCFEWSH5);
        url.append("lsyboss-h5/#/commissionDescLsyBoss");

        return url.toString();
    }

    public static String formatPrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            try {
                // Rounds half up to two places, e.g. "1.005" gives "1.01" and "3" gives "3.00";
                // text BigDecimal cannot parse ends in the "0" fallback.
                return new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Exception e) {
                return "0";
            }
        }

        return "0";
    }

    /**
     * 拼接用户名和手机号
     *
     * @param employeeName
     * @param employeePhone
     * @return
     */
    public static String getNameAndPhone(String employeeName, String employeePhone) {
        if (!GeneralUtils.isNotNullOrZeroLenght(employeeName)) {
            employeeName = "";
        }

        if (!GeneralUtils.isNotNullOrZeroLenght(employeePhone)) {
            employeePhone = "";
        }

        if (GeneralUtils.isNullOrZeroLenght(employeeName) && GeneralUtils.isNullOrZeroLenght(employeePhone)) {
            return "";
        }
        // A present name with a missing phone still gives "name () ", and this result keeps a
        // trailing space.
        return employeeName + " (" + employeePhone + ") ";
    }

    /**
     * 系统日期格式为：yyyy年MM月
     *
     * @param date
     * @return
     */
    public static String formatDateToShow(Date date) {
        // Null and non-null dates differ here: null shows the current month, while a given date
        // shows the following month.
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        } else {
            date = getNowMonthByDate(date);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String dateStr = "";
        if (GeneralUtils.isNotNull(date)) {
            dateStr = sdf.format(date);
        }
        return dateStr;
    }

    public static Date parseToDate(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Date currentTime = null;
        try {
            // The pattern holds no day or time, so a parsed value falls on the first of the month
            // at midnight in the default time zone; text that does not parse is logged and null is
            // returned.
            currentTime = sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentTime;
    }

    /**
     * 系统日期格式为：yyyyMM
     *
     * @param date
     * @return
     */
    public static String formatDateToCps(Date date) {

        // Unlike formatDateToShow, the given date is formatted without shifting it a month.
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String dateStr = "";
        if (GeneralUtils.isNotNull(date)) {
            dateStr = sdf.format(date);
        }
        return dateStr;
    }

    /**
     * 系统日期格式为：yyyy-MM
     *
     * @param date
     * @return
     */
    public static String formatDateToHttp(Date date) {

        if (date == null) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String dateStr = "";
        if (GeneralUtils.isNotNull(date)) {
            dateStr = sdf.format(date);
        }
        return dateStr;
    }

    public static Date parseToDate2(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date currentTime = null;
        try {
            currentTime = sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentTime;
    }

    /**
     * 系统日期格式为：yyyy-MM
     *
     * @param date
     * @return
     */
    public static String formatDateToShow2(Date date) {

        // Same shifting rules as formatDateToShow, only with the "yyyy-MM" pattern that
        // parseToDate2 reads.
        if (date == null) {
            date = new Date(System.currentTimeMillis());
        } else {
            date = getNowMonthByDate(date);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String dateStr = "";
        if (GeneralUtils.isNotNull(date)) {
            dateStr = sdf.format(date);
        }
        return dateStr;
    }

    public static String showPrice(String pricetwo) {
        String price = com.mivaro.mobile.lsy.base.util.GeneralUtils.formatDoubleReservedTwo(pricetwo);
        // An empty result from the formatter is shown as a dash.
        return TextUtils.equals(price, "") ? "—" : price;
    }
}
