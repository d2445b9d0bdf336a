/*
 * Provides static string helpers: half-width conversion, plain-decimal output, whitespace and
 * bracket cleanup, price formatting with grouping separators, digit, phone and special-character
 * checks, and http-to-https rewriting. The methods keep no state and are independent, except that
 * the one-argument formatPriceString delegates to the general overload with groups of 3, ',' and 2
 * decimals. Each regex is compiled anew on every call.
 */
package com.mivaro.mobile.util;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具类 这里是一些和字符串相关的工具方法的实现
 *
 */

public class SuningTextUtil {

    /**
     * 全角转半角
     */
    public static String convertToDBC(String string) {
        // Char 12288 becomes a space. Chars above 65280 and below 65375 move down by 65248, so
        // 65313 becomes 65 ('A'). All other chars are kept as they are.
        char c[] = string.toCharArray();
        for (int i = 0, len = c.length; i < len; i++) {
            if (c[i] == 12288) {
                c[i] = ' ';
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 科学计数法转换
     * @param strDou
     * @return
     */
    public static String convertToNormal(String strDou) {
        // "1.2E+3" gives "1200". Text that BigDecimal cannot parse throws NumberFormatException to
        // the caller.
        BigDecimal bigDecimal = new BigDecimal(strDou);
        return bigDecimal.toPlainString();
    }

    /**
     * 去除空白字符
     *
     * @param str
     * @return
     */
    public static String delBlank(String str) {
        // The "\\s*" alternative already matches runs of any whitespace, so "a b\tc\n" becomes
        // "abc".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);

        return m.replaceAll("");
    }

    /**
     * 过滤指定的特殊中文字符
     *
     * @param str
     * @return
     */
    public static String filterSpecChineseChar(String str) {
        String result="";
        // Full-width brackets and the exclamation mark become their ASCII forms and the corner
        // brackets are removed: "【新】！" gives "[新]!". Leading and trailing spaces are then trimmed.
        result = str.replaceAll("【","[");
        result = result.replaceAll("】","]");
        result = result.replaceAll("！","!");
        Pattern p = Pattern.compile("[『』]");
        Matcher m = p.matcher(result);

        return m.replaceAll("").trim();
    }

    /**
     * @param price 传入金额，除BigDecimal与double可以直接转换的类型外
     * @return 返回金额格式如1,200.00
     */
    public static String formatPriceString(String price) {
        // Null, empty and the literal text "null" all give "".
        if (price == null || price.length() < 1 || price.equals("null")) {
            return "";
        } else {
            String temString = formatPriceString(price, 3, ',', 2);
            // A minus sign counts as a digit when grouping, so "-123.4" first formats as
            // "-,123.40"; this replacement turns it into "-123.40".
            if (temString.startsWith("-,")) {
                temString = temString.replace("-,", "-");
            }
            return temString;
        }
    }

    /**
     * 格式化显示 str为字符串 interval代表间隔数 division 代表分割符 decimal 代表小数点位数
     */
    public static String formatPriceString(String str, int interval,
                                           char division, int decimal) {
        try {

            // Bad arguments return "" instead of throwing; a zero division char counts as bad.
            if (str == null || str.length() < 1 || interval <= 0 || decimal < 0
                    || division <= 0) {
                return "";

            }

            StringBuffer sb = new StringBuffer();
            boolean isFloat = true;
            int strLength = 0;
            // The integer part is everything before the first '.', or the whole string when there
            // is no dot.
            int dotIndex = str.indexOf('.');

            if (dotIndex == -1) {
                isFloat = false;
                strLength = str.length();
            } else {
                strLength = dotIndex;
            }

            // A value of zero or less means the integer part needs no separator, so "5" gives
            // "5.00" and "12.3" gives "12.30".
            int value = strLength - interval;
            // 直接截取格式化显示
            if (value <= 0) {
                // 有小数点的，按精度处理
                if (isFloat) {
                    int targetIndex = decimal + dotIndex;
                    int length = str.length() - 1;
                    // A decimal count of 0 drops the dot and the fraction without rounding, so
                    // "12.7" gives "12".
                    if (decimal == 0) {
                        sb.append(str.substring(0, strLength));
                    } else if (targetIndex < length) {
                        // Rounding checks the digit after the last kept one and rounds half away
                        // from zero: "12.345" gives "12.35" and "12.344" gives "12.34". The grouped
                        // branch below truncates instead: "1234.567" gives "1,234.56".
                        String cut = str.substring(0, targetIndex + 2);
                        int decimalNum = Integer.parseInt(cut.substring(targetIndex + 1));
                        if (decimalNum > 4) {
                            sb.append(new BigDecimal(cut).setScale(decimal, RoundingMode.HALF_UP)
                                    .toString());
                        } else {
                            sb.append(str.substring(0, targetIndex + 1));
                        }
                    } else if (targetIndex >= length) {
                        sb.append(str);
                        for (int j = 0; j < targetIndex - length; j++) {
                            sb.append('0');
                        }
                    }
                    // 没有小数点的，先进行显示的处理
                } else {
                    sb.append(str);
                    if (decimal > 0) {
                        sb.append('.');
                        for (int j = 0; j < decimal; j++) {
                            sb.append('0');
                        }
                    }
                }
                return sb.toString();
            }

            int remaind = 0;
            // 计算除余
            while (value > 0) {
                value -= interval;
            }

            remaind = value + interval;
            int current = 0;
            int limit = current + interval;
            // 进行格式化显示的加‘，’
            while (limit < strLength) {
                sb.append(str.substring(current, current + remaind));
                sb.append(division);
                current += remaind;
                remaind = interval;
                limit = current + remaind;
            }
            sb.append(str.substring(current, strLength));

            if (isFloat) {
                int targetIndex = decimal + dotIndex;
                int length = str.length() - 1;
                if (decimal == 0) {

                } else if (targetIndex <= length) {
                    sb.append(str.substring(dotIndex, targetIndex + 1));
                } else if (targetIndex > length) {
                    sb.append(str.substring(dotIndex, length + 1));

                    for (int i = 0; i < targetIndex - length; i++) {
                        sb.append('0');
                    }

                }

            } else {
                if (decimal > 0) {
                    sb.append('.');
                    for (int i = 0; i < decimal; i++) {
                        sb.append('0');
                    }
                }

            }

            return sb.toString();
        } catch (Exception e) {
            SuningLog.e("SuningTextUtil formatPriceString::" + str);
            return str;
        }
    }

    /**
     * 检测String是否是数字
     */
    public static boolean isNumber(String str) {
        // The pattern matches the whole string with zero or more digits, so "" is true and "-1" or
        // "1.5" are false.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * 是否有特殊字符
     *
     *
     */
    public static boolean hasSpecialChar(String str) {
        // Each char is tested on its own against the class, and the first hit stops the loop, so
        // "ab?" is true and "" is false. Chars such as '@', '#', '-', '_' and parentheses are not
        // in the class.
        char[] arr = str.toCharArray();
        boolean hasStr = false;
        for (int i = 0, len = arr.length; i < len; i++) {
            String regEx = "[`~!$%^&*+=|{}':;',\"\\[\\].<>/?~！￥%……&*——+|{}【】‘；：”“’。，、？\\\\]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(String.valueOf(arr[i]));
            if (m.matches()) {
                hasStr = true;
                break;
            }
        }
        return hasStr;
    }

    /**
     * 校验手机号
     *
     * @param str
     * @return
     */
    public static boolean isPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The whole string must be '1' followed by exactly ten digits: "12345678901" matches, but
        // a leading "+" or any spaces fail.
        Pattern pattern = Pattern.compile("1\\d{10}");
        return pattern.matcher(str).matches();
    }

    /**
     * URL转换，进行http->https操作
     *
     * @param url
     *
     *
     */
    public static String toHttps(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            URL aURL = new URL(url);
            String u = aURL.getProtocol();
            if ("https".equals(u)) {
                return url;
            }
            if ("http".equals(u)) {
                return "https" + url.substring(u.length());
            }

        } catch (MalformedURLException ex) {
            SuningLog.e("SuningTextUtil:toHttps", ex);
        }
        return url;
    }

}
