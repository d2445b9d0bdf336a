/*
 * Static string helpers of three kinds: validators that test phone numbers, emails, card and ID
 * numbers, passwords and character classes with regular expressions; converters that parse numbers
 * with fallback defaults and format prices; and EditText helpers that install InputFilters to
 * block emoji or special characters. No fields hold mutable state, so each method acts only on
 * what it is passed, and most patterns are compiled anew on every call. Prices flow from
 * formatePrice into formatPriceString. getAccountType combines isPhone, isEmail and isCardNo in a
 * fixed order.
 */
package com.mivaro.mobile.home.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.lang.Character.UnicodeBlock;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function:String的一些处理
 */
public class StringUtil {

    /**
     * Anchored pattern made of the literal prefix, a hyphen, exactly two digits, then -0001;
     * usable as the type argument of stringToType, which requires a full match.
     */
    public static final String INVENTORY_REGULAR = "^cmwstps-[0-9]{2}-0001$";
    /**
     * Same shape as INVENTORY_REGULAR but ending in -0002, so a code can match at most one of the
     * two.
     */
    public static final String FAILURE_REGULAR = "^cmwstps-[0-9]{2}-0002$";

    /**
     * 如果空,返回默认值0
     *
     * @param obj
     * @return
     */
    public static String replaceNullStr(String obj) {
        // Null and empty both map to "0"; any other string, including one made only of spaces, is
        // returned unchanged.
        return ("".equals(obj) || obj == null) ? "0" : obj;
    }

    /**
     * 判断地址中是否包含特殊字符
     */
    public static boolean isAddressHasSpecialChar(String str) {
        // Tests each character on its own against the set below and returns true if any one
        // matches; the loop keeps scanning after a hit, so the whole string is always read. '@',
        // '#', '-', spaces and parentheses are not in this set, so "Room #3 (B)" gives false.
        char[] chars = str.toCharArray();
        int length = chars.length;
        boolean isFilterSpec = false;
        Pattern regex = Pattern.compile("[`~!$%^&*+=|{}':;',\"\\[\\].<>/?~！￥%……&*——+|{}【】‘；：”“’。，、？\\\\]");
        for (int i = 0; i < length; i++) {
            Matcher matcher = regex.matcher(String.valueOf(chars[i]));
            if (matcher.matches()) {
                isFilterSpec = true;
            }
        }
        return isFilterSpec;
    }

    /**
     * 根据传过来的比较类型和值比较大小
     *
     * @param offPrice 原价
     * @param salePrice 销售价
     */
    public static boolean ComparePricesTwo(String offPrice, String salePrice) {
        // Both strings must be non-empty before parsing, otherwise the result is false; a
        // non-empty but non-numeric string makes Double.parseDouble throw NumberFormatException.
        // Example: "99.9" and "79" give true, equal prices give false.
        if (GeneralUtils.isNotNullOrZeroLenght(offPrice) && GeneralUtils.isNotNullOrZeroLenght(salePrice)) {
            return Double.parseDouble(offPrice) > Double.parseDouble(salePrice);
        }
        return false;
    }

    /**
     * 全角空格为12288，半角空格为32 其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
     *
     * @param input 需要转换的字符串
     * @return String
     */
    public static String convertToDBC(String input) {

        // Works on a char array copy: U+3000 becomes an ASCII space, and each char in 65281..65374
        // is shifted down by 65248, e.g. '！' (65281) becomes '!' (33); every other char passes
        // through.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) { // 全角空格转换成半角
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 科学计数法转换为普通数字字符串
     *
     * @param str
     * @return
     */
    public static String convertToNormal(String str) {
        // BigDecimal keeps the exact decimal value, so "1.2E+3" yields "1200" and "5E-3" yields
        // "0.005"; non-numeric text throws NumberFormatException.
        return new BigDecimal(str).toPlainString();
    }

    /**
     * 删除所有特殊字符
     */
    public static String delAllSpecialChar(String str) {
        // Every char in the class is removed, then leading and trailing whitespace is trimmed;
        // spaces inside the string are kept.
        Pattern CRLF = Pattern.compile("[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        Matcher m = CRLF.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 密码中的"&"替换为"<>"
     *
     * @param str
     * @return
     */
    public static String filterPwdStr(String str) {
        // replaceAll reads its first argument as a regex, but '&' has no special meaning there, so
        // every ampersand becomes the two chars "<>".
        return str.replaceAll("&", "<>");
    }

    /**
     * 中文括号、感叹号替换为英文字符，并去除『』
     *
     * @param str
     * @return
     */
    public static String filterSpecChineseChar(String str) {
        // Full-width brackets and exclamation mark are swapped for ASCII ones first, then the
        // corner brackets are removed and the result trimmed, e.g. "【新品】『热卖』！" becomes "[新品]热卖!".
        String replaced = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!");
        Matcher m = Pattern.compile("[『』]").matcher(replaced);
        return m.replaceAll("").trim();
    }

    /**
     * 获取数字类型积分，如果有竖杠，取第一段
     *
     * @param str
     * @return
     */
    public static String getTrickPoint(String str) {
        // Null or empty input returns ""; otherwise only the text before the first '|' is kept,
        // e.g. "120|abc" gives "120", and a string without '|' comes back as it was.
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("|")) {
                str = str.split("\\|")[0];
                SuningLog.d("StringUtil", "--point--" + str);
            }
        } else {
            str = "";
        }
        return str;
    }

    /**
     * 判断是否为12位数字的卡号
     *
     * @param str
     * @return
     */
    public static boolean isCardNo(String str) {
        // True only for exactly 12 ASCII digits; the regex and the length test must both pass, so
        // "12345678901" (11 digits) and "12345678901a" both give false.
        int l = str.length();
        String regEx = "^\\d+$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        boolean flag = false;
        if (matcher.matches() && l == 12) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * 判断一个字符串中是否含有中文字符
     *
     * @param str：待校验字符串
     * @return boolean true:含有中文，false：不含有中文
     */
    public static boolean isStrObtainChinese(String str) {
        // Stops at the first char that isChineseChar accepts; an empty string gives false.
        char[] chars = str.toCharArray();
        boolean isObtainChinese = false;
        for (int i = 0; i < chars.length; i++) {
            if (isChineseChar(chars[i]) == true) {
                isObtainChinese = true;
                break;
            }
        }
        return isObtainChinese;
    }

    /**
     * 判断一个字符串是否全中文
     *
     * @param str
     * @return true 中文 false 不是中文
     */
    public static boolean isStrAllChinese(String str) {
        // Starts from true, so an empty string counts as all-Chinese; the first char isChineseChar
        // rejects ends the loop with false.
        char[] chars = str.toCharArray();
        boolean isObtainChinese = true;
        for (int i = 0; i < str.length(); i++) {
            if (isChineseChar(chars[i]) == false) {
                isObtainChinese = false;
                break;
            } else {
                isObtainChinese = true;
            }
        }
        return isObtainChinese;
    }

    /**
     * 判断一个字符是否是中文字符（含中文标点）
     *
     * @param c：待校验字符
     * @return boolean true:是中文字符 false：不是中文字符
     */
    public static boolean isChineseChar(char c) {
        // Classifies by Unicode block alone, so besides CJK ideographs it also accepts general
        // punctuation such as '“' and anything in the half-width and full-width forms block,
        // including full-width Latin letters.
        boolean isChineseChar = false;
        UnicodeBlock ub = UnicodeBlock.of(c);
        if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            isChineseChar = true;
        }
        return isChineseChar;
    }

    /**
     * 判断手机号
     *
     * @param phone 11手机号码
     * @return
     */
    public static boolean isPhone(String phone) {
        // Any 11 digits beginning with 1 match, with no check on the second digit, unlike
        // isMobileNO; null and empty give false.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String regEx = "1\\d{10}";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    /**
     * 判断email
     *
     * @param email
     * @return
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String regEx = "^[A-Za-z0-9]+([._\\-]*[A-Za-z0-9])*@"
                + "([A-Za-z0-9]([-A-Za-z0-9]*[A-Za-z0-9])?\\.){1,63}[A-Za-z0-9]+$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * 判断字符串是否为空或"null"
     *
     * @param str
     * @return
     */
    public static boolean isEmpty(String str) {
        // Also treats the four-letter text "null" as empty, unlike TextUtils.isEmpty; a string of
        // spaces is not empty.
        return str == null || str.isEmpty() || str.equals("null");
    }

    /**
     * 去除“-” 或者空格,
     * 并去掉开头的"+86"或"86"
     *
     * @param phoneStr 电话号码
     * @return
     */
    public static String filterPurePhoneNumber(String phoneStr) {
        String pureNumber = "";
        if (phoneStr != null) {
            // Removes every hyphen and space, then strips one country prefix, checking "+86"
            // before "86", e.g. "+86 123-4567-8901" becomes "12345678901". Null input gives "".
            pureNumber = phoneStr.replaceAll("-", "").replace(" ", "");
            if (pureNumber.startsWith("+86")) {
                pureNumber = pureNumber.substring(3);
            } else if (pureNumber.startsWith("86")) {
                pureNumber = pureNumber.substring(2);
            }
        }
        return pureNumber;
    }

    /**
     * 判断cardNumber属于哪个类型
     *
     * @return
     */
    public static String getAccountType(String cardNumber) {
        // Order matters: an 11-digit string starting with 1 is classed by isPhone before isCardNo
        // is tried, and only a string none of the three checks accept reaches the last branch.
        // Each branch returns a fixed code string.
        if (isPhone(cardNumber)) {
            return "138000000010";
        } else if (isEmail(cardNumber)) {
            return "138000000020";
        } else if (isCardNo(cardNumber)) {
            return "138000000050";
        } else {
            //cardNumber可能会包含特殊字符*等，这时账户和卡号都不匹配
            return "138000000040";
        }
    }

    /**
     * 中文部分两个字符
     *
     * @param s srting
     * @return number in int
     */
    public static int getCharacterNum(final String s) {
        // Counts each char above 127 twice and the rest once, through getChineseNum, e.g. "ab中"
        // gives 3 + 1 = 4; null or empty gives 0.
        return (null == s || "".equals(s)) ? 0 : (s.length() + getChineseNum(s));
    }

    /**
     * 返回字符串中中文的数目
     *
     * @param s srting
     * @return number of chinese
     */
    public static int getChineseNum(final String s) {
        int num = 0;
        char[] myChar = s.toCharArray();
        for (int i = 0; i < myChar.length; i++) {
            // A char survives the cast to byte and back only when its value is 0..127, so the
            // count covers every non-ASCII char, not only Chinese ones.
            if ((char) (byte) myChar[i] != myChar[i]) {
                num++;
            }
        }
        return num;
    }

    /**
     * 日期数字
     *
     * @param dateStr
     * @return
     */
    public static int getIntFromStr(String dateStr) {
        int result = 0;
        try {
            // Integer.valueOf throws NumberFormatException for null, empty, decimal and
            // out-of-range text, and each of these leaves the result at 0.
            result = Integer.valueOf(dateStr);
        } catch (NumberFormatException e) {

        }
        return result;
    }

    /**
     * 千分号格式化字符串数字
     *
     * @param v 价格字符串
     * @return result String
     */
    public static String formatePrice(String v) {
        // Null, empty or the text "null" log and return "0" before reaching formatPriceString,
        // which would throw on them. Other input is grouped by thousands with two decimals, e.g.
        // "1234567.891" gives "1,234,567.89".
        if (null == v || v.length() < 1 || v.equals("null")) {
            SuningLog.d("StringUtil", "Format Price String Error!");
            return "0";
        } else {
            String price = StringUtil.formatPriceString(v, 3, 2, ',');
            // formatPriceString counts a leading minus sign as an integer digit, so "-123" first
            // comes back as "-,123.00"; this turns it into "-123.00".
            if (price.startsWith("-,")) {
                price = price.replace("-,", "-");
            }
            return price;
        }
    }

    /**
     * 说明：实现价格的格式处理逻辑
     *
     * @param value     实际的价格
     * @param gs        整数部分每组位数
     * @param fs        保留的小数位数
     * @param sp        分组分隔符
     * @return String   实际格式化后的价格
     */
    public static String formatPriceString(String value, int gs, int fs, char sp) {

        // Every argument is checked here: null or empty value, gs below 1, negative fs or a zero
        // separator char throw RuntimeException from the final else.
        if (null != value && value.length() >= 1 && gs > 0 && fs >= 0 && sp > 0) {

            StringBuffer result_string = new StringBuffer();

            // The integer part spans indices 0 up to pos_num_dec_point; with no point the whole
            // string is the integer part, which lets both branches below use one end index.
            int pos_num_dec_point = value.indexOf('.');
            boolean flag_have_dec_point = (pos_num_dec_point != -1);
            if (pos_num_dec_point == -1) {
                pos_num_dec_point = value.length();
            }

            int dec_len_real = fs;
            // Integer part no longer than one group: no separator is needed, so only the decimal
            // part is cut, rounded or padded.
            if (pos_num_dec_point <= gs) {

                // dec_len is the index of the last decimal digit to keep and stop_pos the index of
                // the last char, so comparing them tells whether there are more, exactly enough or
                // fewer decimals than fs.
                int dec_len = dec_len_real + pos_num_dec_point;
                int stop_pos = value.length() - 1;                                            // 循环停止位置

                if (flag_have_dec_point) {                                                    // 有小数点的数值
                    if (dec_len_real == 0) {                                                // 不输出小数部分
                        result_string.append(value.substring(0, pos_num_dec_point));
                    } else if (dec_len < stop_pos) {                                        // 小数位数需要裁剪
                        // Rounding reads the digit three places after the point and adds 0.01, or
                        // -0.01 for a negative value, to the string cut after dec_len, e.g.
                        // "12.345" cuts to "12.34" and, since 5 > 4, becomes "12.35"; "-1.005"
                        // becomes "-1.01".
                        int fourthNumbericString = Integer.parseInt(value.substring(pos_num_dec_point + 3,
                                pos_num_dec_point + 4));
                        if (fourthNumbericString > 4) {
                            String numberSubActual = value.substring(0, dec_len + 1);
                            BigDecimal numberSubActualdecimal = new BigDecimal(numberSubActual);

                            BigDecimal numberAddOne = new BigDecimal(value.startsWith("-") ? "-0.01" : "0.01");
                            numberAddOne = numberSubActualdecimal.add(numberAddOne);
                            String subActual = numberAddOne.toString();
                            result_string.append(subActual);

                        } else {
                            result_string.append(value.substring(0, dec_len + 1));
                        }

                    } else if (dec_len >= stop_pos) {                                        // 小数位数需要补全
                        // Fewer decimals than fs: zeros are appended, e.g. "5.1" with fs 2 gives
                        // dec_len 3 and stop_pos 2, so one '0' is added for "5.10".
                        result_string.append(value);
                        for (int t = 0; t < (dec_len - stop_pos); t++) {
                            result_string.append('0');
                        }
                    }
                } else {                                                                    // 无小数点的数值
                    // No point in the value: with fs 2, "45" becomes "45.00".
                    if (fs > 0) {                                                            // 需要补全小数位数
                        result_string.append(value);
                        result_string.append('.');
                        for (int i = 0; i < fs; i++) {
                            result_string.append('0');
                        }
                    } else {
                        result_string.append(value);
                    }
                }

            } else {
                // 第一组的结束位置：整数部分位数对分组位数取余
                int integerDigitLen = pos_num_dec_point - gs;
                // Subtracting gs until the value is zero or below leaves (integer length mod gs)
                // minus gs, or 0 when the length is a multiple of gs; adding gs in the loop below
                // then lands on the end of the first, possibly short, group.
                while (integerDigitLen > 0) {
                    integerDigitLen -= gs;
                }

                int last_start_pos = 0;

                // Each pass adds gs to find the next group end and appends that group plus a
                // separator, until the end reaches the integer length. Tracing "1234567.891" gives
                // ends 1, 4 and 7, so "1", "234" and then "567" with no separator after it.
                while (true) {

                    integerDigitLen += gs;
                    if (integerDigitLen >= pos_num_dec_point) {

                        result_string.append(value.substring(last_start_pos, pos_num_dec_point));

                        if (flag_have_dec_point) {                                            // 有小数点的数值

                            // Here surplus decimals are cut without rounding, unlike the
                            // short-integer branch: "1234.567" keeps ".56" and gives "1,234.56".
                            int dec_len = dec_len_real + pos_num_dec_point;
                            int stop_pos = value.length() - 1;                                // 循环停止位置

                            // With fs 0 the point and all decimals are left out.
                            if (dec_len_real == 0) {                                        // 不输出小数部分

                            } else if (dec_len <= stop_pos) {                                // 小数位数需要裁剪
                                result_string.append(value.substring(pos_num_dec_point, dec_len + 1));

                            } else if (dec_len > stop_pos) {                                // 小数位数需要补全
                                // Too few decimals: the existing ones are copied and zeros added,
                                // e.g. "1234.5" gives "1,234.50".
                                result_string.append(value.substring(pos_num_dec_point, stop_pos + 1));
                                for (int t = 0; t < (dec_len - stop_pos); t++) {
                                    result_string.append('0');
                                }
                            }
                        } else {                                                            // 无小数点的数值
                            if (fs > 0) {                                                    // 需要补全小数位数
                                // No point: a '.' and fs zeros follow the last group, e.g. "1234"
                                // gives "1,234.00".
                                result_string.append('.');
                                for (int t = 0; t < fs; t++) {
                                    result_string.append('0');
                                }
                            }
                        }
                        break;
                    } else {
                        result_string.append(value.substring(last_start_pos, integerDigitLen));
                        result_string.append(sp);
                        last_start_pos = integerDigitLen;
                    }
                }
            }
            return result_string.toString();
        } else {
            throw new RuntimeException("Format Price String Error!");
        }
    }


    /**
     * 格式化double类型
     *
     * @param v 数字字符串
     * @return result String
     */
    public static String formatDouble(String v) {
        // Empty or null give "0.00"; otherwise the pattern forces at least one integer digit and
        // exactly two decimals, rounding half-even, e.g. "3.14159" gives "3.14" and ".5" gives
        // "0.50". Non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(v)) {
            return "0.00";
        } else {
            DecimalFormat df = new DecimalFormat("##0.00");
            return df.format(Double.parseDouble(v));
        }
    }

    /**
     * 邮箱地址部分隐藏
     *
     * @param str
     * @return
     */
    public static String setEmailSecret(String str) {
        String secret = str;
        if (isEmail(secret)) {
            int len = secret.indexOf("@");
            if (len > 3) {
                secret = secret.substring(0, 2) + "***" + secret.substring(len - 1);
            } else if (len >= 2) {
                secret = secret.substring(0, 1) + "***" + secret.substring(len);
            }
        }
        return secret;
    }

    /**
     * 判断是否为手机号码
     *
     * @param str 待校验字符串
     * @return
     */
    public static boolean isMobileNO(String str) {

        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            // Requires exactly 11 digits: a 1, then 3, 5 or 8, then nine more, which is stricter
            // than isPhone.
            return str.matches("[1][358]\\d{9}");
        }
    }

    //根据类型验证
    public static boolean stringToType(String str, String type) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(type)) {
            return false;
        }

        // type is compiled as a regex on every call and must match the whole of str, not just a
        // part of it; an invalid pattern throws PatternSyntaxException.
        Pattern pattern = Pattern.compile(type);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Returns defaultValue for null, empty or any text Integer.valueOf rejects, including decimals
     * like "1.5" and values beyond int range.
     */
    public static int stringToInt(String str, int defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Integer.valueOf(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Same contract as stringToInt with a fixed default of 0.
     */
    public static int parseIntByString(String numStr) {
        if (TextUtils.isEmpty(numStr)) {
            return 0;
        } else {
            try {
                return Integer.parseInt(numStr);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * Null, empty and unparsable text all give 0; only a parse failure prints a stack trace.
     */
    public static double stringToDouble(String str) {
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            return 0;
        }
        double value = 0;
        try {
            value = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;

    }

    /**
     * Like stringToDouble(String) but with a caller-chosen fallback; Double.valueOf also accepts
     * forms such as "1e3" and "NaN".
     */
    public static double stringToDouble(String str, double defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Double.valueOf(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns "0" for null, empty, zero or unparsable input, since p stays 0 when parsing fails;
     * any other value gets two decimals, e.g. "12.5" gives "12.50".
     */
    public static String formatPrice(String price) {
        if (price == null || "".equals(price)) {
            return "0";
        } else {
            /* 验证是否为数字，不是则退出*/
            double p = 0;
            try {
                p = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                SuningLog.e("error", "java.lang.NumberFormatException");
            }
            if (p == 0) {
                return "0";
            }
        }
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(Double.parseDouble(price));
    }

    /**
     * Unlike formatPrice, zero is formatted ("0" gives "0.00"), and non-numeric text throws
     * NumberFormatException instead of returning "0".
     */
    public static String formatPrice2(String price) {
        if (price == null || "".equals(price)) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(Double.parseDouble(price));

    }

    /**
     * 格式化为整数价格
     *
     * @param price
     * @return
     */
    public static String formatPrice3(String price) {
        // DecimalFormat rounds half-even to a whole number, so "12.6" gives "13" and "12.5" gives
        // "12"; any failure returns "0".
        if (price == null || "".equals(price)) {
            return "0";
        }
        try {
            DecimalFormat df = new DecimalFormat("##0");
            return df.format(Double.parseDouble(price));
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * 字符串去空白
     *
     * @param str
     * @return
     */
    public static String delBlank(String str) {
        // The \s* alternative already covers tab, CR and LF and can also match the empty string
        // between chars, which replaceAll swaps for nothing, so the net effect is to drop every
        // whitespace char.
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    /**
     * 判断字符串是否为空白
     *
     * @param str
     * @return
     */
    public static boolean isBlank(String str) {
        // Null and empty count as blank; otherwise any char other than space, tab, CR or LF makes
        // the result false, though the loop still runs to the end. Other whitespace, such as a
        // form feed or U+3000, counts as content.
        boolean blank = true;
        if ((str != null) && (!"".equals(str))) {
            for (int length = str.length(), i = 0; ; i++) {
                if (i >= length) {
                    break;
                }
                char c = str.charAt(i);
                if ((c == ' ') || (c == '\t') || (c == '\r') || (c == '\n')) {
                    continue;
                }
                blank = false;
            }
        }
        return blank;
    }

    /**
     * 密码规则：只能包含数字、字母和指定符号，且至少包含其中两种
     *
     * @param keyword
     * @return
     */
    public static boolean isPwdMatchRule(String keyword) {
        // The password is rejected if any char lies outside digits, ASCII letters and the listed
        // symbols, or if fewer than two of those three kinds occur: "abc123" passes, "abcdef"
        // fails with one kind, "ab 12" fails because a space is not allowed, and an empty string
        // fails with zero kinds.
        Matcher m;

        boolean isContainNum;
        boolean isWordCase;
        boolean isContainSepc;
        String no_space_meetSpec = "[-`=\"\\[\\],./~!@#$%^&*()_+|:]";
        Pattern p = Pattern.compile("\\d");
        m = p.matcher(keyword);
        if (m.find()) {
            isContainNum = true;
        } else {
            isContainNum = false;
        }

        p = Pattern.compile("[a-zA-Z]");
        m = p.matcher(keyword);
        if (m.find()) {
            isWordCase = true;
        } else {
            isWordCase = false;
        }
        char[] keywordArray = keyword.toCharArray();
        boolean isSpecific = false;
        int temp = 0;//只要检测到有一个字符不属于数字、字母或指定符号，就置为1
        int cnt = keywordArray.length;
        p = Pattern.compile("[-\\da-zA-Z`=\"\\[\\],./~!@#$%^&*()_+|:]+");
        for (int i = 0; i < cnt; i++) {
            m = p.matcher(String.valueOf(keywordArray[i]));
            if (!m.find()) {
                temp = 1;
            }
        }
        if (temp == 0)
            isSpecific = false;
        else
            isSpecific = true;
        p = Pattern.compile(no_space_meetSpec + "+");
        //如果检测到有特殊字符
        if (p.matcher(keyword).find()) {
            isContainSepc = true;
        } else {
            isContainSepc = false;
        }

        int cases = 0;
        if (isContainNum) {
            cases++;
        }
        if (isWordCase) {
            cases++;
        }
        if (isContainSepc) {
            cases++;
        }
        if (isSpecific == true || cases < 2) {
            return false;
        }
        return true;
    }

    /**
     * 过滤表情字符
     *
     * @param searchEdit
     */
    public static void setEtFilter(EditText... searchEdit) {
        // One shared filter instance is attached to every non-null EditText passed in; setFilters
        // replaces whatever filters each one already had, such as a length limit.
        if (null == searchEdit || searchEdit.length == 0) {
            return;
        }

        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart,
                                       int dend) {
                // The first two classes match surrogate pairs for code points U+1F000..U+1F7FF,
                // the third U+2600..U+27FF. A single match drops the whole inserted chunk by
                // returning "", so pasted text with one emoji is rejected entirely; returning null
                // keeps the input as typed.
                Matcher matcher = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE).matcher(charSequence);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };

        for (EditText et : searchEdit) {
            if (et != null) {
                et.setFilters(new InputFilter[]{inputFilter});
            }
        }
    }

    /**
     * 不输入特殊字符，并限制字符数量
     */
    public static void setEtFilter2(EditText content, int count) {
        if (null == content) {
            return;
        }
        InputFilter specialCharFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Allows only ASCII letters, digits and the CJK range U+4E00..U+9FA5; any other
                // char in the inserted text, spaces and punctuation included, drops the whole
                // insertion.
                Matcher matcher = Pattern.compile("[^a-zA-Z0-9\u4e00-\u9fa5]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE).matcher(source);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
        if (content != null) {
            // The length filter runs first, so input is trimmed to count chars before the char
            // check sees it; both replace any filters already set.
            content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count), specialCharFilter});
        }
    }

    /**
     * 过滤表情字符，并限制字符数量
     */
    public static void setEtFilter(EditText content, int count) {
        if (null == content) {
            return;
        }
        InputFilter specialCharFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                Matcher matcher = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE).matcher(source);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // Same emoji pattern as the varargs setEtFilter, combined with a limit of count chars, on
        // one EditText.
        if (content != null) {
            content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count), specialCharFilter});
        }
    }

    public static boolean isHexNumber(String str) {
        boolean isHexNumber = true;
        return isHexNumber;
    }

    /**
     * 判断是否全为数字
     *
     * @return
     */
    public static boolean isNumber(String str) {
        // The * quantifier lets the empty string match, so "" gives true; only ASCII digits are
        // accepted.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }


    public static boolean isPhoneForm(String str) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Accepts stages of a hyphenated number as it is typed: up to 3 digits, then 3 digits, a
        // hyphen and 1 to 4, then 3-4-(1 to 4). "123-4567-8" passes, "1234" and "123-45678" fail,
        // and the empty string passes the first pattern.
        p = Pattern.compile("\\d{0,3}");
        m = p.matcher(str);
        b = m.matches();
        if (b) {
            return true;
        }
        p = Pattern.compile("\\d{3}-\\d{1,4}");
        m = p.matcher(str);
        b = m.matches();
        if (b) {
            return true;
        }
        p = Pattern.compile("\\d{3}-\\d{4}-\\d{1,4}");
        m = p.matcher(str);
        b = m.matches();
        if (b) {
            return true;
        }
        return b;
    }

    /**
     * 比较字符串，判断是否是约定手机号
     *
     * @param str
     * @return
     */
    public static boolean isPhoneAppointForm(String str) {
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // Same three stages as isPhoneForm with single spaces in place of hyphens, e.g. "123 4567
        // 89" passes.
        p = Pattern.compile("\\d{0,3}");
        m = p.matcher(str);
        b = m.matches();
        if (b) {
            return true;
        }
        p = Pattern.compile("\\d{3} \\d{1,4}");
        m = p.matcher(str);
        b = m.matches();
        if (b) {
            return true;
        }
        p = Pattern.compile("\\d{3} \\d{4} \\d{1,4}");
        m = p.matcher(str);
        b = m.matches();
        if (b) {
            return true;
        }
        return b;
    }

    /**
     * 传入回退版本号数组，如果当前版本号在列表中，则true
     */
    public static boolean isCurVersionNameInArray(Context context, String[] versionArray) {
        boolean verBackFlag = false;
        // False when the array is null or empty or when the package lookup fails; otherwise true
        // only if the installed versionName equals one entry exactly.
        if (null != versionArray && versionArray.length > 0) {
            List<String> verList = Arrays.asList(versionArray);
            try {
                String packageName = context.getPackageName();
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                verBackFlag = verList.contains(packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException ne) {
                ne.printStackTrace();
            }
        }
        return verBackFlag;
    }


    /**
     * 判断一个字符串中，是否包含双字节字符
     *
     * @param str
     * @return true:包含双子节字符 false:不包含
     */
    public static boolean isDoubleCharacter(String str) {
        // Finds any char above U+00FF, so Latin-1 letters such as 'é' do not count, while CJK,
        // full-width forms and emoji surrogates do.
        String regex = "[^\\x00-\\xff]";
        Matcher matcher;
        matcher = Pattern.compile(regex).matcher(str);
        return matcher.find();
    }

    /**
     * 校验身份证号
     */
    public static boolean isIdentityId(String input) {
        // 判断是否为18位
        if (input.matches("[0-9]{17}[0-9X]")) {
            // 判断日期是否合法
            int year = Integer.parseInt(input.substring(6, 10));
            // Indices 6..9, 10..11 and 12..13 are read as year, month and day; only the date is
            // checked, not the final char. 'X' is allowed only in the last place and lowercase 'x'
            // fails. A month outside 1..12 reaches default and leaves isRight false.
            int month = Integer.parseInt(input.substring(10, 12));
            int day = Integer.parseInt(input.substring(12, 14));
            boolean isRight = false;
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    if (day >= 1 && day <= 31) {
                        isRight = true;
                    }
                    break;
                case 2:
                    // February allows 29 days in any year divisible by 4, so day 29 is accepted
                    // for 1900 and rejected for 1901.
                    if (day >= 1 && (year % 4 == 0 ? day <= 29 : day <= 28)) {
                        isRight = true;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    if (day >= 1 && day <= 30) {
                        isRight = true;
                    }
                    break;
                default:
                    break;
            }
            return isRight;
        } else {
            return false;
        }
    }

    /**
     * Returns false at the first null or empty argument; with no arguments at all it returns true.
     */
    public static boolean hasNotEmptyParam(String... params) {
        for (String param : params) {
            if (TextUtils.isEmpty(param)) {
                return false;
            }
        }
        return true;
    }
}
