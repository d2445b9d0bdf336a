/*
 * Static helpers for money amounts and small string tasks: converting between fen and yuan
 * strings, grouping an amount with thousands separators and fixed decimals, colouring a text
 * range, regex checks, card tail digits and Bundle lookups. Both formatToPrice overloads feed
 * priceStringFormat with step 3, two decimals and a comma; the other helpers stand alone. The only
 * shared state is a static appId, set and read through its accessors.
 */
package com.mivaro.mobile.transfersdk.pay.common.utils;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * 字符串工具类
 */

public class StringUtil {

    private static final String logTag = "StringUtil";

    /**
     * This value is shared process-wide by every caller of setAppId and getAppId, and no other
     * method in this class reads it.
     */
    private static String appId = "";

    /**
     * 把金额单位分转换成元
     *
     * @param fen 分
     * @return 元
     */
    public static String fenToYuan(String fen) {
        // Null or empty input is treated as zero fen, so the method returns 0.00 instead of
        // failing.
        fen = TextUtils.isEmpty(fen) ? "0" : fen;
        DecimalFormat myformat = new DecimalFormat("#0.00");
        Double val = 0.0d;
        try {
            // The value is parsed as a double and divided by 100, so 12345 gives 123.45;
            // unparseable input is logged, val stays 0.0, and the result is 0.00.
            val = Double.valueOf(fen) / 100.0;
        } catch (Exception e) {
            LogUtils.d(logTag, "fenToYuan error: value" + fen);
        }
        return myformat.format(val);
    }

    /**
     * 把金额单位分转换成元
     *
     * @param fen 分
     * @return 元
     */
    public static String fenToYuanForChannel(String fen) {
        fen = TextUtils.isEmpty(fen) ? "0" : fen;
        // The pattern has no decimal places, so the yuan value is rounded to a whole number with
        // DecimalFormat's default half-even rounding: 12345 fen is 123.45 and prints 123, and 250
        // fen is 2.5 and prints 2.
        DecimalFormat myformat = new DecimalFormat("#0");
        Double val = 0.0d;
        try {
            val = Double.valueOf(fen) / 100.0;
        } catch (Exception e) {
            LogUtils.d(logTag, "fenToYuanForChannel error: value" + fen);
        }
        return myformat.format(val);
    }


    /**
     * 设置字体颜色
     *
     * @param resid 顔色ID
     * @param html  字符串
     * @param start 上色起始位置
     * @param end   上色结束位置
     * @return
     */
    public static Spannable formatStringColor(int resid, String html, int start, int end) {
        Spannable span = new SpannableString(html);
        // The span covers start inclusive to end exclusive with flags 0; indexes outside the text
        // make setSpan throw.
        span.setSpan(new ForegroundColorSpan(ResUtil.getColor(resid)),
                start, end,
                0);
        return span;
    }

    /**
     * 根据价格格式化
     *
     * @param price
     * @return
     */
    public static String formatToPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0.00";
        }
        return priceStringFormat(price, 3, 2, ',');

    }

    public static String formatToPrice(Double mDec) {
        if (TextUtils.isEmpty(mDec.toString())) {
            return "0.00";
        }
        // BigDecimal.toPlainString keeps large or tiny values out of exponent notation (1.0E7
        // becomes 10000000), since priceStringFormat works on character positions of digits and
        // the dot.
        return priceStringFormat(BigDecimal.valueOf(mDec).toPlainString(), 3, 2, ',');
    }


    
    /**
     * 元转分
     * @param yuan 元 (非千位符) 如：12345.456
     * @return 分
     */
    public static String yuanToFen(String yuan) {
        // null值转为0
        yuan = TextUtils.isEmpty(yuan) ? "0" : yuan;
        // 去除$ ￥和千分位
        String reg = "\\$|\\￥|\\,";
        // The pattern removes every dollar sign, ￥ sign and comma, so ￥1,234.5 becomes 1234.5.
        yuan = yuan.replaceAll(reg, "");
        // 取出小数点位置
        int dotIndex = yuan.indexOf(".");
        int yuanLength = yuan.length();
        Long result;
        // For whole yuan, two zeros are appended, so 12 becomes 1200; nothing here is caught, so
        // input that is still not a number throws NumberFormatException to the caller.
        if (dotIndex == -1){
            result = Long.valueOf(yuan+"00");
        }else {
            // diff counts the dot plus the digits after it.
            int diff = yuanLength - dotIndex;
            // 长度大于等于3，无需补零，去点
            if (diff >=3 ){
                // 数值
                String point = yuan.substring(0, dotIndex + 3);
                // With two or more decimals, everything past the second decimal is cut off, not
                // rounded, so 12345.456 keeps 12345.45 and returns 1234545.
                yuan = point.replace(".", "");
                result = Long.valueOf(yuan);
            }
            // 长度等于2，末尾补零
            else if (diff == 2){
                // 数值
                String point = yuan.substring(0, dotIndex + 2).replace(".", "")+"0";
                // With one decimal, 12.3 becomes 123 plus a zero, giving 1230, and .5 gives 50.
                result = Long.valueOf(point);
            }
            // 无小数位，补零
            else {
                // 数值
                String point = yuan.substring(0, dotIndex+1).replace(".", "")+"00";
                // With a trailing dot and no decimals, 12. gives 1200.
                result = Long.valueOf(point);
            }
        }
        return result.toString();
    }

    /**
     * Returns 0.00 for null or empty input, a non-positive step, a negative deciSize or a zero
     * separator; otherwise it splits at the first dot, or at the end if there is none, and handles
     * a short integer part without separators or groups the integer part in runs of step
     * characters.
     */
    public static String priceStringFormat(String price, int step, int deciSize, char separator) {
        String rtn = "0.00";

        if (price == null || price.length() < 1 || step <= 0 || deciSize < 0 || separator <= 0) {
            return rtn;
        } else {
            StringBuffer sb = new StringBuffer();
            boolean hasDecimal = false;

            int seperatorPos = price.indexOf('.');
            if (seperatorPos == -1) {
                hasDecimal = false;
                seperatorPos = price.length();
            } else {
                hasDecimal = true;
            }
            // pos <= 0 means the integer part, minus sign included, has at most step characters,
            // as in 123.4 with step 3.
            int pos = seperatorPos - step;
            if (pos <= 0) {
                if (hasDecimal) {
                    // limit is the index of the last decimal to keep: for 1.235 with two decimals,
                    // the dot is at 1 and limit is 3.
                    int limit = seperatorPos + deciSize;

                    if (deciSize == 0) {//不处理小数部分
                        sb.append(price.substring(0, seperatorPos));
                    } else {
                        int priceEnd = price.length() - 1;

                        // When there are more decimals than kept, the character three places after
                        // the dot decides rounding: above 4, BigDecimal adds 0.01, or -0.01 for a
                        // negative price. So 1.235 becomes 1.24, -1.235 becomes -1.24, and 1.234
                        // stays 1.23.
                        if (limit < priceEnd) {
                            int decimalto = seperatorPos + 3;
                            String decimalStr = price.substring(seperatorPos + 3, decimalto + 1);
                            int decimalInt = Integer.parseInt(decimalStr);

                            if (decimalInt > 4) {
                                sb.append(new BigDecimal(price.substring(0, limit + 1))
                                        .add(new BigDecimal(price.startsWith("-") ? "-0.01" : "0.01")).toString());
                            } else {
                                sb.append(price.substring(0, limit + 1));
                            }
                        } else if (limit >= priceEnd) {
                            sb.append(price);

                            int count = (limit - priceEnd);
                            for (int i = 0; i < count; i++) {
                                sb.append('0');
                            }
                        }
                    }

                } else {//添加默认的小数位数
                    // Without a dot, a dot and deciSize zeros are appended, so 12 becomes 12.00.
                    if (deciSize > 0) {
                        sb.append(price);
                        sb.append('.');
                        for (int i = 0; i < deciSize; i++) {
                            sb.append('0');
                        }
                    } else {
                        sb.append(price);
                    }
                }

                rtn = sb.toString();
            } else {//拼接千位分隔符号处理

                int i = seperatorPos;

                // pos is pulled down to zero or below, so that pos + step marks the end of the
                // first group, which may be shorter than step.
                while (pos > 0) {
                    pos = pos - step;
                }

                int startpos = 0;
                int endpos = 0;
                // Tracing 1234567.891: the dot is at 7 and pos runs 4, 1, -2. The loop emits "1,"
                // and "234," and the tail 567 is appended after it.
                while ((endpos = pos + step) < i) {
                    sb.append(price.substring(startpos, endpos)).append(separator);
                    startpos = endpos;
                    pos += step;
                }

                sb.append(price.substring(startpos, i));

                if (hasDecimal) {//带小数点

                    int limit = seperatorPos + deciSize;
                    int priceEnd = price.length() - 1;

                    // With deciSize 0, the dot and all decimals are dropped.
                    if (deciSize == 0) {//不处理小数部分

                    } else {
                        // In this branch extra decimals are cut off without the rounding done in
                        // the short branch, so 1234567.891 ends as 1,234,567.89.
                        if (limit <= priceEnd) {
                            sb.append(price.substring(seperatorPos, limit + 1));//保留其它的位数

                        } else if (limit > priceEnd) {
                            // When there are too few decimals, the existing ones are kept and
                            // zeros pad up to deciSize, so 1234.5 becomes 1,234.50.
                            sb.append(price.substring(seperatorPos, priceEnd + 1));//现有位数

                            int count = (limit - priceEnd);
                            for (int k = 0; k < count; k++) {
                                sb.append('0');
                            }
                        }
                    }

                } else {//不带小数点

                    if (deciSize > 0) {
                        sb.append('.');
                        for (int j = 0; j < deciSize; j++) {
                            sb.append('0');
                        }
                    }
                }

                rtn = sb.toString();
            }

        }

        return rtn;
    }


    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        StringUtil.appId = appId;
    }

    /**
     * 检查字符串是满足正则表达式
     *
     * @param str   检查的字符串
     * @param regex 相关正则表达式
     * @return true有效的，false无效的。
     */
    public static boolean matches(String str, String regex) {
        boolean result = false;
        // A null string never matches, and a null or empty regex accepts any non-null string.
        if (str == null) {
            result = false;
        } else if (TextUtils.isEmpty(regex)) {
            result = true;
        } else {
            // The pattern is compiled on every call, and an invalid regex throws
            // PatternSyntaxException; matches() requires the whole string to fit, not just part of
            // it.
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(str);
            result = m.matches();
        }

        return result;
    }

    public static String getBankCardTailNum(String cardNum) {
        String str = "";
        // Input shorter than four characters gives an empty string rather than a partial tail,
        // while 12345678 gives 5678.
        if (TextUtils.isEmpty(cardNum) || cardNum.length() < 4) {
            return str;
        }
        str = cardNum.substring(cardNum.length() - 4);
        return str;
    }

    /**
     * 判断Bundle中是否包含该key对应的数据
     *
     * @param bundle     Bundle对象
     * @param key        key值对应键
     * @param defaultStr 默认值
     * @return 若包含则返回对应的value值，否则返回默认值
     */
    public static String getBundleString(Bundle bundle, String key, String defaultStr) {
        // Bundle.getString returns null for a missing key and for a key holding null or a
        // non-String value, so all three cases yield defaultStr; bundle itself must not be null.
        if (null == bundle.getString(key)) {
            return defaultStr;
        } else {
            return bundle.getString(key);
        }
    }
}
