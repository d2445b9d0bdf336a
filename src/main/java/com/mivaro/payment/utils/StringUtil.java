/*
 * Static helpers that reshape strings for the payment screens. Compact date and time strings
 * become dashed or coloned forms, and numeric strings are parsed with a zero fallback. Amounts are
 * formatted to two decimals with the price unit from ChineseChangeUtil, and phone and card numbers
 * are masked. Most helpers return "" or zero for empty input instead of throwing. getRealMoney
 * strips the unit that the getDecimalMoney overloads prepend.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {

    /**
     * 字符串时间格式转换  20140115 ——》2014-01-15  ，日期为可以为空
     *
     * @param time
     * @return
     */
    public static String getDate(String time) {
        if (TextUtils.isEmpty(time))
            return "";
        String dateText = "";
        // Builds new formatters on each call. SimpleDateFormat is lenient by default, so an
        // out-of-range month such as 13 rolls into the next year instead of failing. On
        // ParseException dateText stays "", so "20140115" gives "2014-01-15" and "abc" gives "".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = formatter.parse(time);
            dateText = formatter1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateText;
    }

    /**
     * 字符串时间格式转换  141652  ——》14:16:52  ，日期为可以为空
     *
     * @param time
     * @return
     */
    public static String getTime(String time) {
        if (TextUtils.isEmpty(time))
            return "";
        String dateText = "";
        // Same flow as getDate, for times: "141652" gives "14:16:52" and unparsable input gives
        // "".
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss");
        SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = formatter.parse(time);
            dateText = formatter1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateText;
    }


    /**
     * 字符串时间格式转换  20140429100712 ——》2014-04-29 10:07:12 ，日期为可以为空
     *
     * @param time
     * @return
     */
    public static String getDate1(String time) {

        if (TextUtils.isEmpty(time))
            return "";
        String dateText = "";
        // Catches every Exception, not only ParseException, so any failure while parsing or
        // formatting gives "".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = formatter.parse(time);
            dateText = formatter1.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateText;
    }

    public static String nullToString(String text) {
        return text == null ? "" : text;
    }

    /**
     * 格式化字符
     *
     * @param str
     * @return
     */
    public static int toInt(String str) {
        // Null, empty or non-numeric input returns 0, so a 0 result cannot tell "0" apart from bad
        // input. "12" gives 12, but "12.5" gives 0 because parseInt rejects a fraction.
        int ret = 0;
        try {
            if (!TextUtils.isEmpty(str))
                ret = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 格式化字符
     *
     * @param str
     * @return
     */
    public static long toLong(String str) {
        long ret = 0;
        try {
            if (!TextUtils.isEmpty(str))
                ret = Long.parseLong(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 格式化字符
     *
     * @param str
     * @return
     */
    public static BigDecimal toBigDecimal(String str) {
        // Starts from zero, so empty or malformed input returns BigDecimal 0, while "12.30" keeps
        // its scale of two.
        BigDecimal ret = new BigDecimal("0");
        try {
            if (!TextUtils.isEmpty(str))
                ret = new BigDecimal(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 格式化字符
     *
     * @param str
     * @return
     */
    public static double toDouble(String str) {
        double ret = 0;
        try {
            if (!TextUtils.isEmpty(str))
                ret = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 字符串去空格，截取日期
     *
     * @param str
     * @return
     */
    public static String formatDate(String str) {
        // str must be non-null. Only the text before the first space is kept, so "2014-01-15
        // 10:07:12" becomes "2014-01-15".
        if (str.trim().contains(" ")) {
            return str.split(" ")[0];
        } else {
            return str;
        }
    }

    /**
     * 保留两位小数
     *
     * @param v
     * @return
     */
    public static String getDecimalMoney(double v, Context context) {
        // The "0.00" pattern always shows two decimals and rounds half-even by default, so 3.456
        // gives "3.46" and 7 gives "7.00". The unit is joined with no space, unlike the String and
        // BigDecimal overloads.
        DecimalFormat df = new DecimalFormat("0.00");
        String localMoney = ChineseChangeUtil.priceUnit(context) + df.format(v);
        return localMoney;
    }

    /**
     * 保留两位小数
     *
     * @param v
     * @return
     */
    public static String getDoubleMoney(double v) {
        DecimalFormat df = new DecimalFormat("0.00");
        String strMoeny = df.format(v);
        return strMoeny;
    }


    /**
     * 保留两位小数
     *
     * @param v
     * @return
     */
    public static String getDecimalMoney(String v, Context context) {
        String localMoney = "";
        DecimalFormat df = new DecimalFormat("0.00");
        // Empty v returns "". A non-numeric v throws NumberFormatException from Double.valueOf,
        // since nothing here catches it.
        if (!TextUtils.isEmpty(v)) {
            localMoney = ChineseChangeUtil.priceUnit(context) + " " + df.format(Double.valueOf(v));
        }
        return localMoney;
    }

    /**
     * 保留两位小数
     *
     * @param v
     * @return
     */
    public static String getDecimalNum(double v) {
        DecimalFormat df = new DecimalFormat("0.00");
        String localMoney = df.format(v);
        return localMoney;
    }

    /**
     * 保留两位小数
     *
     * @param v
     * @return
     */
    public static String getDecimalNum(String v) {
        String localMoney = "";
        try {
            // Unlike getDecimalMoney(String), any parse failure is caught, so "abc" and "" both
            // give "" while "5" gives "5.00".
            DecimalFormat df = new DecimalFormat("0.00");
            if (!TextUtils.isEmpty(v)) {
                localMoney = df.format(Double.valueOf(v));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localMoney;
    }


    /**
     * 保留两位小数
     *
     * @param v
     * @return
     */
    public static String getDecimalMoney(BigDecimal v, Context context) {

        DecimalFormat df = new DecimalFormat("0.00");
        String localMoney = ChineseChangeUtil.priceUnit(context) + " " + df.format(v);

        return localMoney;
    }

    public static String getRealMoney(String v, Context context) {
        // Removes every occurrence of the current price unit and trims the space the
        // getDecimalMoney overloads insert, so unit + " 12.30" gives "12.30". Empty input gives
        // "0.00", not "".
        if (TextUtils.isEmpty(v)) {
            return "0.00";
        } else {
            String localMoney = v.replace(ChineseChangeUtil.priceUnit(context), "").trim();
            return localMoney;
        }
    }

    /**
     * 保留两位小数 (单位后无空格)
     *
     * @param v
     * @return
     */
    public static String getNoneSpaceDecimalMoney(String v, Context context) {

        String localMoney = "";
        DecimalFormat df = new DecimalFormat("0.00");
        if (!TextUtils.isEmpty(v)) {
            localMoney = ChineseChangeUtil.priceUnit(context) + df.format(Double.valueOf(v));
        }
        return localMoney;
    }


    /**
     * 获取整数数量
     *
     * @param qty
     * @return
     */
    public static String getIntQtyFromString(String qty) {
        String strQty = "0";
        try {
            if (!TextUtils.isEmpty(qty)) {
                // Truncates rather than rounds, so "3.75" gives "3". For "." the split returns an
                // empty array, the index throws, and the catch leaves "0".
                if (qty.contains("."))
                    strQty = qty.split("\\.")[0];
                else
                    strQty = qty;
            } else {
                strQty = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strQty;
    }

    /**
     * 电话同意加*
     */
    public static String desensitizePhone(String phoneNum) {
        if (phoneNum == null) {
            return "";
        }
        // Text already holding an asterisk is taken as masked, so masking twice changes nothing.
        if (phoneNum.contains("*")) {
            return phoneNum;
        }
        // Each run of 11 digits keeps its first three and last four, so "13812345678" becomes
        // "138****5678". Text without such a run is returned unchanged.
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        return phoneNum.replaceAll(regex, "$1****$2");
    }

    /**
     * 卡号格式化
     *
     * @param cardNum
     * @return
     */
    public static String convertCardNo(String cardNum) {
        // cardNum must be non-null, and numbers under 11 characters are returned unmasked. Longer
        // ones keep the first six and last four characters, with one asterisk per hidden
        // character, so "1234567890123456" becomes "123456******3456".
        if (cardNum.length() < 11) {
            return cardNum;
        }
        StringBuilder cardNumBuilder = new StringBuilder(cardNum.substring(0, 6));
        for (int i = 0; i < cardNum.length() - 10; i++) {
            cardNumBuilder.append('*');
        }
        cardNumBuilder.append(cardNum.substring(cardNum.length() - 4));
        cardNum = cardNumBuilder.toString();
        return cardNum;
    }

    /**
     * 长整数按如下规则显示：
     * 小于10，前面加0，如01；
     * 大于等于10，直接显示，如10。
     *
     * @param num
     * @return
     */
    public static String formatNumber(long num) {
        // 7 gives "07" and 10 gives "10".
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * 元转分
     */
    public static long changeY2F(String amount) {
        // Throws on null or non-numeric input. longValue drops any fraction left after scaling, so
        // "12.34" gives 1234 and "12.345" also gives 1234.
        BigDecimal currency = new BigDecimal(amount);
        return currency.multiply(BigDecimal.valueOf(100)).longValue();
    }


}
