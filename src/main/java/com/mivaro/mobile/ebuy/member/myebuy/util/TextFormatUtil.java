/*
 * Formats numeric strings for display with thousands separators and fixed decimals, truncates text
 * by display width, and shows or hides the soft keyboard. formatPrice and formatPriceWan both go
 * through commaStrFormat, which works on the string's characters rather than on a parsed number.
 * Both then remove the "-," a minus sign can leave at the front. The keyboard helpers get
 * InputMethodManager from the given context and do nothing when it is null.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 文本格式化工具类
 */
public class TextFormatUtil {

    /**
     * 格式化价格数字如: 1,000,000,000.10
     */
    public static String formatPrice(String priceString) {
        // Null, empty or the literal "null" gives "0". Otherwise the digits are grouped in threes
        // with two decimals, so "1234567.1" becomes "1,234,567.10".
        if (priceString == null || priceString.length() < 1 || "null".equals(priceString)) {
            SuningLog.d("MyebuySystemUtils", "Format Price String Error!");
            return "0";
        }
        String fixResult = commaStrFormat(priceString, 3, 2, ',');
        // When the digit count is a multiple of three, the sign forms a group of its own:
        // "-123456" is grouped as "-,123,456", which this turns into "-123,456".
        return fixResult.startsWith("-,") ? fixResult.replace("-,", "-") : fixResult;

    }
    /**
     * 格式化价格数字
     * 如:1,234.56万
     */
    public static String formatPriceWan(String strNumber) {
        boolean flag = false;
        String fixResult = "0";
        if (strNumber == null) {
            return fixResult;
        } else if (strNumber.length() < 1) {
            return fixResult;
        }
        if("null".equals(strNumber))
            return fixResult;
        try {
            double res = java.lang.Double.parseDouble(strNumber);
            // Values above 10000 are divided by 10000 and formatted to two decimals in the US
            // locale, so the decimal point stays '.'. They are marked for the 万 suffix, so
            // "123456789" becomes "12345.68" and then "12,345.68万". A value of exactly 10000 keeps
            // its digits: "10,000.00".
            if (res > 10000) {
                flag = true;
                res = res / 10000;
                strNumber = String.format(Locale.US, "%.2f", res);
            }
        } catch (NumberFormatException e) {
            SuningLog.e("MyebuySystemUtils", e);
            // Input that cannot be parsed is returned unchanged rather than as "0".
            return strNumber;
        }

        fixResult = commaStrFormat(strNumber, 3, 2, ',');
        if(fixResult.startsWith("-,"))
            fixResult = fixResult.replace("-,", "-");
        if (flag) {
            fixResult += "万";
        }
        return fixResult;
    }
    /**
     * The integer part is everything before the first '.', including any sign. It is grouped from
     * the right into blocks of integerLength, and the fraction is padded with zeros or shortened
     * to decimalLength digits. A null or empty string, integerLength of 0 or less, a negative
     * decimalLength or a NUL comma gives "0".
     */
    public static String commaStrFormat(String mcm, int integerLength, int decimalLength, char comma) {
        if (mcm == null || mcm.length() < 1 || integerLength <= 0
                || decimalLength < 0
                || comma <= '\0')
            return "0";

        boolean hasPoint = false;
        int length = mcm.indexOf('.');
        if (length == -1) {
            length = mcm.length();
        } else {
            hasPoint = true;
        }
        StringBuilder val = new StringBuilder();
        // An integer part of at most integerLength characters needs no separators and is handled
        // on its own here.
        if (length - integerLength <= 0) {
            if (hasPoint) {
                length = length + decimalLength;
                int curLength = mcm.length() - 1;
                // 小数部分长度为0
                if (decimalLength == 0) {
                    // With no decimals wanted, the text is cut just before the point, so "12.7"
                    // gives "12" without rounding.
                    val.append(mcm.substring(0, length - decimalLength));

                } else {
                    //如果实际的小数点位数比规则的要大
                    if(length < curLength) {
                        // 取小数点后第三位判断是否进位
                        int fourNum = Integer.parseInt(mcm.substring(length-decimalLength+3, length-decimalLength+4));
                        // The digit three places after the point decides rounding. If it is 5 or
                        // more, 0.01 is added to the value cut after decimalLength digits, or
                        // -0.01 for a negative value. For example, "12.345" gives "12.35" and
                        // "-1.235" gives "-1.24".
                        if(fourNum > 4) {
                            BigDecimal result = new BigDecimal(mcm.substring(0, length + 1));
                            result = result.add(new BigDecimal(mcm.startsWith("-") ? "-0.01" : "0.01"));
                            val.append(result.toString());
                        } else
                            val.append(mcm.substring(0, length + 1));
                    } else {
                        // A fraction no longer than decimalLength is padded with zeros: "12.3"
                        // becomes "12.30".
                        val.append(mcm);
                        for (int i = 0; i < length - curLength; i++) {
                            val.append('0');
                        }
                    }

                }
            } else {
                // A number without a point gets decimalLength zeros, so "12" becomes "12.00".
                if (decimalLength > 0) { // .00
                    val.append(mcm);
                    val.append('.');
                    for (int i = 0; i < decimalLength; i++) {
                        val.append('0');
                    }
                } else {
                    val.append(mcm);
                }
            }

            return val.toString();
        }
        // del ends at the size of the first group minus integerLength, which is zero or negative,
        // so the first group holds the leftover characters. With 7 characters, del ends at -2 and
        // the groups are 1, 3 and 3. With 6 characters, del ends at 0 and the groups are 3 and 3.
        int del = length;
        while (del > 0) {
            del -= integerLength;
        }
        for (int i = 0; i < length; ) {
            del += integerLength;
            if (del < length) {
                val.append(mcm.substring(i, del));
                val.append(comma);
                i = del;
            } else {
                val.append(mcm.substring(i, length));
                i = length;
            }

        }
        if (hasPoint) {
            length = length + decimalLength;
            int curLength = mcm.length() - 1;
            // 小数部分长度为0时不追加小数
            if (decimalLength == 0) {

            } else {
                // This branch cuts extra fraction digits without rounding, so "1234.567" gives
                // "1,234.56" and "1234.5" is padded to "1,234.50".
                if (length <= curLength) {
                    val.append(mcm.substring(mcm.indexOf('.'), length + 1));
                } else {
                    val.append(mcm.substring(mcm.indexOf('.'), curLength + 1));
                    for (int i = 0; i < length - curLength; i++) {
                        val.append('0');
                    }
                }

            }
        } else {
            if (decimalLength > 0) { // .00
                val.append('.');
                for (int i = 0; i < decimalLength; i++) {
                    val.append('0');
                }
            }
        }

        return val.toString();

    }
    /**
     * 汉字算2个宽度,其他字符算1个
     */
    public static String truncateToWidth(String text, int width) {
        // Characters in U+4E00 to U+9FA5 count as width 2 and all others as 1. Reaching exactly
        // width keeps the current character, while overshooting drops it, so "ab中文" with width 3
        // gives "ab". A width of 0 gives "". Text that fits entirely, or text that triggers an
        // exception, is returned unchanged.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int currentWidth = 0;
        try {
            String eachWord;
            for (int i = 0; i < text.length(); i++) {
                eachWord = text.substring(i, i + 1);
                if (eachWord.matches("[\u4e00-\u9fa5]")) {
                    currentWidth += 2;
                } else {
                    currentWidth += 1;
                }
                if (currentWidth == width) {
                    return builder.append(eachWord).toString();
                } else if (currentWidth > width) {
                    return builder.toString();
                }
                builder.append(eachWord);

            }
        } catch (Exception e) {
            SuningLog.e("MyebuySystemUtils", e);
        }
        return text;
    }


    /**
     * 键盘显示
     */
    public static void showKeyboard(View focusView) {
        // Focus is requested first so the view is focused when showSoftInput is called. The flag
        // value 0 passes no extra flags.
        focusView.requestFocus();
        InputMethodManager imm = (InputMethodManager) focusView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm)
            imm.showSoftInput(focusView, 0);
    }

    /**
     * 键盘隐藏
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the activity's focused view, so nothing happens when no view
        // has focus.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null && null != imm) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * 键盘隐藏
     */
    public static void hideKeyboard(Context context, View view){
        InputMethodManager imm = (InputMethodManager)context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a missing input method service leaves the keyboard as it is.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
