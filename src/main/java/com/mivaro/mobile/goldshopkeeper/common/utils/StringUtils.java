/*
 * Static helpers that turn strings and ints into display text: integer parsing that falls back to
 * 0, zero-padded counters capped at their maximum, one- and two-decimal rounding, and masking of
 * all but the first and last character. Each method is independent and keeps no state.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 统一字符操作
 *
 */
public class StringUtils {


    /**
     * String 转 int
     *
     * @param value
     * @return 解析失败时返回 0
     */
    public static int parseIntByString(String value) {
        int intP = 0;

        try {
            // Any NumberFormatException from the parse is swallowed, so intP keeps its initial 0.
            intP = GeneralUtils.getParseIntString(value);

        } catch (NumberFormatException e) {

        }
        return intP;
    }

    /**
     * 格式化为四位数字字符串，超过 9999 时返回 "9999"
     *
     * @param num 待格式化的数字
     * @return
     */
    public static String formatToString(int num) {
        String pattern = "0000";
        String str = "0000";
        try {
            // Values of 9999 or more are clamped before formatting, and smaller ones are
            // left-padded with zeros, so 42 becomes "0042".
            if (num >= 9999) {
                return "9999";
            }
            str = new DecimalFormat(pattern).format(num);
        } catch (NumberFormatException e) {
        }
        return str;
    }

    public static String formatToString1(int num) {
        String pattern = "000";
        String str = "000";
        try {
            // This is the three-digit form of formatToString: 999 or more clamps to "999", and 7
            // becomes "007".
            if (num >= 999) return "999";
            str = new DecimalFormat(pattern).format(num);
        } catch (NumberFormatException e) {
        }
        return str;
    }

    /**
     * 保留一位小数点 四舍五入
     *
     * @param value
     * @return
     */
    public static String getOneDecimal(String value) {
        String ret = "";
        if (!TextUtils.isEmpty(value)) {
            try {
                BigDecimal num = new BigDecimal(value);
                // HALF_UP rounds ties away from zero, so "2.45" gives "2.5"; empty or unparseable
                // input leaves ret as "".
                num = num.setScale(1, RoundingMode.HALF_UP);
                ret = num.toString();
            } catch (Exception e) {
            }
        }
        return ret;
    }

    /**
     * 保留一位小数点
     *
     * @param value
     * @return
     */
    public static double getSplitOneDecimal(String value) {
        // Locale.US forces '.' as the separator so the formatted text parses back with
        // Double.valueOf. The "#.0" pattern uses DecimalFormat's default HALF_EVEN rounding, and
        // parse errors are not caught here.
        DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(Double.valueOf(value)));
    }

    /**
     * 保留2位小数点 四舍五入
     *
     * @param value
     * @return
     */
    public static String getTwoDecimal(String value) {
        String ret = "";
        if (!TextUtils.isEmpty(value)) {
            try {
                BigDecimal num = new BigDecimal(value);
                // Same as getOneDecimal but with two places, so "1.005" gives "1.01".
                num = num.setScale(2, RoundingMode.HALF_UP);
                ret = num.toString();
            } catch (Exception e) {
            }
        }
        return ret;
    }

    /**
     * 隐藏字符中间字符，只保留首尾字符，例如 abcde 变为 a***e
     *
     * @param str
     * @return
     */
    public static String hindMiddle(String str) {
        // Input that already contains the mask is returned unchanged, so repeated calls give the
        // same result.
        if (str.contains("***")) {
            return str;
        }
        String strReplaces = "***";
        if (str.length() < 1) {
            return "";
        } else {
            // Only the first and last characters survive whatever the length, so a one-character
            // "a" yields "a***a".
            str = new StringBuffer("").append(str.charAt(0)).append(strReplaces)
                    .append(str.charAt(str.length() - 1)).toString();
        }
        return str;
    }

}
