/*
 * Static helpers for text that is typed or shown in a point-of-sale app: width conversion,
 * whitespace and symbol cleanup, digit and phone checks, decimal formatting, and a watcher that
 * caps an amount field at seven integer digits and two fraction digits. The methods share no
 * state, and each call builds a fresh Pattern or DecimalFormat. Price display goes through the
 * one-argument formatPriceString, which fixes groups of three, a comma and two decimals. It calls
 * the four-argument version to do the grouping, then tidies a minus sign left in front of the
 * first comma.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuningTextUtil{

    /**
     * 全角半角转换
     *
     * @param input String.
     * @return String.
     */
    public static String convertToDBC(String input) {
        // Works on a copied char array so each character can be replaced in place; a null input
        // throws here.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Code 12288 becomes an ordinary space (32), and the continue skips the range test
            // below.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Characters strictly between 65280 and 65375 are shifted down by 65248, so 65281
            // becomes 33 ('!') and 65297 becomes 49 ('1'); every other character is kept as is.
            if (c[i] > 65280 && c[i] < 65375) {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    /**
     * 科学计数转正常显示
     *
     * @param secNum String.
     * @return String.
     */
    public static String convertToNormal(String secNum) {
        // BigDecimal parses exponent notation, so "1.2E+3" gives "1200"; text that is not a number
        // throws NumberFormatException.
        BigDecimal decimal = new BigDecimal(secNum);
        return decimal.toPlainString();
    }

    /**
     * 去除空白字符
     *
     * @param str String.
     * @return String.
     */
    public static String delBlank(String str) {
        // The \s* alternative matches any run of whitespace, including tabs and line breaks, so
        // every whitespace character is removed; for example, " a b\n" becomes "ab".
        Pattern p = Pattern.compile("\\s*|\t|\r|\n");
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    /**
     * 一位小数点输入监听
     * @param edit 输入框
     */
    public static void editTextPoint(final EditText edit) {
        // The text is edited from inside onTextChanged, and each setText fires this watcher again,
        // so the checks repeat until the text stops changing.
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Keeps at most two digits after the point: "12.345" has three digits past
                    // index 2, so it is cut to subSequence(0, 5), "12.34", with the cursor at the
                    // end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        edit.setText(s);
                        edit.setSelection(s.length());
                    }
                    //小数点前最多7位
                    if (s.toString().indexOf(".") > 7) {
                        String bef = s.toString().substring(0, 7);
                        String after = s.toString().substring(s.toString().indexOf("."));
                        s = bef + after;
                        edit.setText(s);
                        edit.setSelection(7);
                    }
                } else {
                    // Without a point, the whole text is capped at seven characters, so "12345678"
                    // becomes "1234567".
                    if (s.toString().length() > 7) {
                        s = s.toString().subSequence(0, 7);
                        edit.setText(s);
                        edit.setSelection(s.length());
                    }

                }
                // A lone "." is turned into "0.", with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edit.setText(s);
                    edit.setSelection(2);
                }
                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edit.setText(s.subSequence(0, 1));
                        edit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 过滤特殊字符
     *
     * @param str 原字符串
     * @return 过滤后的字符串
     */
    public static String filterSpecChineseChar(String str) {
        // Full-width brackets and the full-width exclamation mark are mapped to their ASCII forms
        // before the two corner quotes are removed and the result is trimmed.
        String temp = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!");
        Pattern pattern = Pattern.compile("[『』]");//[]为中文状态
        Matcher m = pattern.matcher(temp);
        return m.replaceAll("").trim();
    }

    /**
     * 判断是否为数字字符串
     *
     * @param input String.
     * @return boolean.
     */
    public static boolean isNumber(String input) {
        // The * allows zero digits, so an empty string counts as a number; signs, points and
        // spaces do not match.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(input).matches();
    }

    /**
     * 正则表达式判断手机号
     *
     * @param phoneNumber 判断前的手机号码
     * @return 是否是手机号码 t：是手机号，f：不是
     */
    public static boolean isPhone(String phoneNumber) {
        // Null and empty inputs return false before the pattern is applied.
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Accepts exactly eleven digits starting with 1, with nothing before or after them.
        String strPattern = "1\\d{10}";
        Pattern pattern = Pattern.compile(strPattern);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 判断是否包含特殊字符
     *
     * @param input 待检查的字符串
     * @return 是否包含特殊字符
     */
    public static boolean hasSpecialChar(String input) {
        boolean flag = false;
        char[] c = input.toCharArray();
        Pattern pattern = Pattern.compile("[`~!$%^&*+=|{}':;',\"\\[\\].<>/?~！￥%……&*——+|{}【】‘；：”“’。，、？\\\\]");
        // Each character is matched on its own against a class of ASCII and full-width
        // punctuation, and the first hit ends the loop; "a.b" is true because of the '.'.
        for (int i = 0; i < c.length; i++) {
            Matcher matcher = pattern.matcher(String.valueOf(c[i]));
            if (matcher.matches()) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     * Returns "" for null or empty input; otherwise the parsed value is formatted with no
     * fraction, using DecimalFormat's default HALF_EVEN rounding, so "2.5" gives "2" and "3.5"
     * gives "4".
     */
    public static String getNoneDecimal(String init) {
        if (TextUtils.isEmpty(init)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0");
        return df.format(GeneralUtils.parseDouble(init));
    }

    /**
     * Same as getNoneDecimal, but one fraction digit is always printed, so "3" gives "3.0".
     */
    public static String getOneDecimal(String init) {
        if (TextUtils.isEmpty(init)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(GeneralUtils.parseDouble(init));
    }

    /**
     * Same pattern with two fraction digits always printed, so "3" gives "3.00".
     */
    public static String getTwoDecimal(String init) {
        if (TextUtils.isEmpty(init)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(GeneralUtils.parseDouble(init));
    }


    /**
     * Truncates to two decimals instead of rounding, so "1.239" gives "1.23"; below the
     * GINGERBREAD version check, the default rounding stays in effect.
     */
    public static String getTwoDecimalRoundDown(String init) {
        if (TextUtils.isEmpty(init)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            df.setRoundingMode(RoundingMode.DOWN);
        }
        return df.format(GeneralUtils.parseDouble(init));
    }

    /**
     * 单价格式转换
     *
     * @param priceStr 价格字符串
     * @return 格式化后的价格
     */
    public static String formatPriceString(String priceStr) {
        // Null, empty and the literal text "null" all give an empty string.
        if (priceStr == null || priceStr.length() < 1 || priceStr.equals("null")) {
            return "";
        }
        //每隔3位分割，保留两位小数
        String string = formatPriceString(priceStr, 3, ',', 2);
        // A negative number can leave the minus sign alone in the first group: "-123456.7" comes
        // back as "-,123,456.70" and is rewritten to "-123,456.70".
        if (string.startsWith("-,")) {
            String replace = string.replace("-,", "-");
            return replace;
        }
        return string;
    }

    /*
     * 数字转换成，分割的字符串
     * 转换条件：
     * 每组数字位数
     * 分割符号
     * 小数点位数
     */

    public static String formatPriceString(String aSource, int aGroupLength, char aSeparateChar, int aDecimalLength) {

        // Inserts the separator every aGroupLength integer characters, counted back from the
        // point, then fits the fraction to aDecimalLength places.
        boolean isContainsDecimalPoint = false;
        int decimalPointPlace = 0;
        int remain = 0;

        if (aSource != null && aSource.length() >= 1 && aGroupLength > 0 && aDecimalLength >= 0 && aSeparateChar > 0) {

            StringBuffer tmp = new StringBuffer();
            // Without a point, the whole string is treated as the integer part.
            decimalPointPlace = aSource.indexOf('.');
            if (decimalPointPlace == -1) {
                decimalPointPlace = aSource.length();
                isContainsDecimalPoint = false;
            } else {
                isContainsDecimalPoint = true;
            }

            int intPartStartPos = 0;
            int index = decimalPointPlace;
            // 计算，分割的位置
            remain = index - aGroupLength;
            // 需要增加逗号的情况:
            if (remain > 0) {
                // 计算第一组的长度（从右向左分组）
                while (remain > 0) {
                    // Subtracting whole groups leaves remain in the range (-aGroupLength, 0].
                    // Adding one group back in the next loop gives the length of the first group;
                    // seven integer characters leave -2, so the first group is 1.
                    remain -= aGroupLength;
                }

                // Each pass appends one group plus a separator and stops once the next boundary
                // reaches the point; the last group is appended after the loop with no separator.
                // For "1234.567", "1," is written, boundary 4 stops the loop, and "234" follows.
                while (true) {
                    remain += aGroupLength;
                    if (remain >= decimalPointPlace) {
                        break;
                    }
                    tmp.append(aSource.substring(intPartStartPos, remain));
                    tmp.append(aSeparateChar);
                    intPartStartPos = remain;
                }
                tmp.append(aSource.substring(intPartStartPos, decimalPointPlace));

                if (isContainsDecimalPoint) {
                    int targetDecimalPointPos = decimalPointPlace + aDecimalLength;
                    int sourceDecimalPointPos = aSource.length() - 1;
                    // With zero decimals, both the point and the fraction are dropped.
                    if (aDecimalLength == 0) {

                    } else if (targetDecimalPointPos <= sourceDecimalPointPos) {
                        // In this branch, extra fraction digits are cut, not rounded: "1234.567"
                        // ends as "1,234.56".
                        tmp.append(aSource.substring(decimalPointPlace, targetDecimalPointPos + 1));
                    } else if (targetDecimalPointPos > sourceDecimalPointPos) {
                        tmp.append(aSource.substring(decimalPointPlace, sourceDecimalPointPos + 1));
                        // Short fractions are padded with zeros: "1000.5" gets ".5" plus one zero,
                        // giving "1,000.50".
                        int zeroPadding = targetDecimalPointPos - sourceDecimalPointPos;
                        for (int i = 0; i < zeroPadding; i++) {
                            tmp.append('0');
                        }
                    }
                } else {
                    // An integer input gets a point and aDecimalLength zeros, so "1234" becomes
                    // "1,234.00".
                    if (aDecimalLength > 0) {
                        tmp.append('.');
                        for (int i = 0; i < aDecimalLength; i++) {
                            tmp.append('0');
                        }
                    }
                }

                return tmp.toString();
            } else {
                // 不需要增加逗号的情况:
                if (isContainsDecimalPoint == true) {
                    int targetDecimalPointPos = decimalPointPlace + aDecimalLength;
                    int sourceDecimalPointPos = aSource.length() - 1;
                    if (aDecimalLength == 0) {
                        // With no grouping and zero decimals, only the integer part before the
                        // point is kept.
                        tmp.append(aSource.substring(0, decimalPointPlace));
                    } else if (targetDecimalPointPos < sourceDecimalPointPos) {
                        // Rounds half up, away from zero, by reading the digit right after the
                        // last kept one: "1.995" gives "2.00", "12.344" gives "12.34".
                        String cut = aSource.substring(0, targetDecimalPointPos + 2);
                        if (GeneralUtils.parseInt(cut.substring(targetDecimalPointPos + 1)) > 4) {
                            tmp.append(new BigDecimal(cut).setScale(aDecimalLength,
                                    RoundingMode.HALF_UP).toString());
                        } else {
                            tmp.append(aSource.substring(0, targetDecimalPointPos + 1));
                        }
                    } else if (targetDecimalPointPos >= sourceDecimalPointPos) {
                        // A fraction no longer than required is copied whole and zero-padded:
                        // "123.4" becomes "123.40".
                        tmp.append(aSource);
                        int zeroPadding = targetDecimalPointPos - sourceDecimalPointPos;
                        for (int i = 0; i < zeroPadding; i++) {
                            tmp.append('0');
                        }
                    }
                } else {
                    // A short integer with no point gets a point and zeros, so "12" becomes
                    // "12.00".
                    if (aDecimalLength > 0) {
                        tmp.append(aSource);
                        tmp.append('.');
                        for (int i = 0; i < aDecimalLength; i++) {
                            tmp.append('0');
                        }
                    } else {
                        tmp.append(aSource);
                    }
                }
                return tmp.toString();
            }
        }
        // Reached for a null or empty source, a non-positive group length, a negative decimal
        // count or a zero separator char.
        return "";
    }

}
