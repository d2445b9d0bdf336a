/*
 * Money-string helpers convert between fen (hundredths) and yuan, group amounts with thousands
 * separators, and do small text tasks such as card-tail extraction, Bundle lookup, regex matching
 * and colour spans. The two formatToPrice overloads both delegate to priceStringFormat with groups
 * of three digits, two decimals and a comma. Every method is static. The only shared state is
 * appId, a process-wide string that stays "" until setAppId is called.
 */
package com.mivaro.mobile.rechargepaysdk.pay.common.util;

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

public class StringUtil {
    private static final String logTag = "StringUtil";
    /**
     * Static and process-wide, so every caller sees the last value passed to setAppId.
     */
    private static String appId = "";

    /**
     * Empty input counts as "0". Unparseable input is logged and yields "0.00" instead of
     * throwing. For example "12345" becomes 123.45 and is printed as "123.45".
     */
    public static String fenToYuan(String value) {
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }

        DecimalFormat df = new DecimalFormat("#0.00");
        Double moneyNum = 0.00;
        try {
            moneyNum = Double.valueOf(value) / 100;
        } catch (Exception e) {
            LogUtils.d(logTag, "fenToYuan error: value" + value);
        }
        return df.format(moneyNum);
    }

    /**
     * DecimalFormat rounds half-even by default, so "150" gives "2" and "250" also gives "2"
     * rather than "3".
     */
    public static String fenToYuanForChannel(String value) {
        if (TextUtils.isEmpty(value)) {
            value = "0";
        }

        DecimalFormat df = new DecimalFormat("#0");
        Double moneyNum = 0.00;
        try {
            moneyNum = Double.valueOf(value) / 100;
        } catch (Exception e) {
            LogUtils.d(logTag, "fenToYuanForChannel error: value" + value);
        }
        return df.format(moneyNum);
    }

    /**
     * start and end index into value and must lie within its length. Flag 0 is passed as the span
     * mode.
     */
    public static Spannable formatStringColor(int colorID, String value, int start, int end) {
        Spannable span = new SpannableString(value);
        span.setSpan(new ForegroundColorSpan(ResUtil.getColor(colorID)), start, end, 0);
        return span;
    }

    public static String formatToPrice(String priceSrc) {
        if (TextUtils.isEmpty(priceSrc)) {
            return "0.00";
        } else {
            return priceStringFormat(priceSrc, 3, 2, ',');//将金额转为成千分位
        }
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * Returns the last four characters, e.g. "6222021234" gives "1234". Input that is null, empty
     * or shorter than four characters yields "".
     */
    public static String getBankCardTailNum(String cardNum) {
        if (!TextUtils.isEmpty(cardNum) && cardNum.length() >= 4) {
            return cardNum.substring(cardNum.length() - 4);
        }
        return "";
    }

    /**
     * defaultValue is used only when the key is absent or mapped to null; an empty string is
     * returned as it is. bundle must not be null.
     */
    public static String getBundleString(Bundle bundle, String key, String defaultValue) {
        return bundle.getString(key) == null ? defaultValue : bundle.getString(key);
    }

    /**
     * null data never matches. An empty or null regex matches any non-null data. Otherwise the
     * whole string must match, not just a part, and a malformed regex throws
     * PatternSyntaxException.
     */
    public static boolean matches(String data, String regex) {
        if (data == null) {
            return false;
        }

        if (TextUtils.isEmpty(regex)) {
            return true;
        }


        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(data);
        return m.matches();
    }

    /**
     * Splits the integer part into groups of bitNum digits counted from the right and fixes the
     * fraction to limitNum digits. Invalid arguments yield "0.00". When the integer part has more
     * than bitNum digits, the grouped part is built and execution falls through to the fraction
     * handling at the end. Otherwise the early branch formats the whole string and returns.
     */
    public static String priceStringFormat(String priceSrc, int bitNum, int limitNum, char separator) {
        if ((priceSrc == null) || (priceSrc.length() < 1) || (bitNum <= 0) || (limitNum < 0) || (separator <= 0)) {
            return "0.00";
        }
        StringBuffer buf = new StringBuffer();
        boolean isContainsDot = priceSrc.indexOf('.') != -1;//是否存在小数点
        // End of the integer part: the dot position, or the full length when there is no dot.
        int lastIndex = isContainsDot ? priceSrc.indexOf('.') : priceSrc.length();
        if (lastIndex - bitNum > 0) {
            //计算第一组的结束位置，第一组可能不足bitNum位
            int groupEnd = lastIndex - bitNum;
            while (groupEnd > 0) {
                groupEnd -= bitNum;
            }
            int groupStart = 0;
            groupEnd += bitNum;
            while (groupEnd < lastIndex) {
                buf.append(priceSrc.substring(groupStart, groupEnd));
                buf.append(separator);
                groupStart = groupEnd;
                groupEnd += bitNum;
            }
            buf.append(priceSrc.substring(groupStart, lastIndex));
        } else {
            if (isContainsDot) {
                // Short integer part: the fraction is cut, padded or rounded here, and the method
                // returns without grouping.
                int endIndex = priceSrc.indexOf('.') + limitNum;
                int realEndIndex = priceSrc.length() - 1;
                if (limitNum == 0) {
                    buf.append(priceSrc.substring(0, priceSrc.indexOf('.')));
                } else if (endIndex < realEndIndex) {
                    // Looks at the digit after the second decimal and bumps the kept value by one
                    // cent, away from zero, when it is 5 or more. For example "12.345" keeps
                    // "12.34" and becomes "12.35".
                    if (Integer.parseInt(priceSrc.substring(priceSrc.indexOf('.') + 3, priceSrc.indexOf('.') + 4)) > 4) {
                        buf.append(new BigDecimal(priceSrc.substring(0, endIndex + 1)).add(new BigDecimal(priceSrc.startsWith("-") ? "-0.01" : "0.01")).toString());
                    } else {
                        buf.append(priceSrc.substring(0, endIndex + 1));
                    }
                } else if (endIndex >= realEndIndex) {
                    // Too few decimals, so zeros are padded: "12.5" has endIndex 4 and
                    // realEndIndex 3, giving "12.50".
                    buf.append(priceSrc);
                    for (int x = 0; x < endIndex - realEndIndex; x++) {
                        buf.append('0');
                    }
                }
            } else {
                if (limitNum > 0) {
                    buf.append(priceSrc);
                    buf.append('.');
                    for (int x = 0; x < limitNum; x++) {
                        buf.append('0');
                    }
                } else {
                    buf.append(priceSrc);
                }
            }
            return buf.toString();
        }

        // Fraction handling after grouping copies up to limitNum decimals and pads with zeros.
        // "1234567.891" has endIndex 9 and takes ".89", giving "1,234,567.89".
        if (isContainsDot) {
            int endIndex = priceSrc.indexOf('.') + limitNum;
            int realEndIndex = priceSrc.length() - 1;
            if (limitNum != 0) {
                if (endIndex <= realEndIndex) {
                    buf.append(priceSrc.substring(priceSrc.indexOf('.'), endIndex + 1));
                } else if (endIndex > realEndIndex) {
                    buf.append(priceSrc.substring(priceSrc.indexOf('.'), realEndIndex + 1));
                    for (int x = 0; x < endIndex - realEndIndex; x++) {
                        buf.append('0');
                    }
                }
            }
        } else {
            if (limitNum > 0) {
                buf.append('.');
                for (int i = 0; i < limitNum; i++) {
                    buf.append('0');
                }
            }
        }

        return buf.toString();
    }

    public static void setAppId(String appId) {
        StringUtil.appId = appId;
    }

    /**
     * Strips "$", "￥" and commas, then shifts the decimal point two places by string edits rather
     * than arithmetic. Digits past the second decimal are dropped: "1.239" gives "123", "1,234.5"
     * gives "12350", and "5." gives "500". Any other non-digit text makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String yuanToFen(String moneyYuan) {
        if (TextUtils.isEmpty(moneyYuan)) {
            moneyYuan = "0";
        }
        moneyYuan = moneyYuan.replaceAll("\\$|\\￥|\\,", "");
        int pointLocation = moneyYuan.indexOf(".");
        int moneyFenLen = moneyYuan.length();
        Long moneyFen;
        if (pointLocation == -1) {
            moneyFen = Long.valueOf(moneyYuan + "00");
        } else if ((moneyFenLen - pointLocation) >= 3) { //截取到分
            String moneyTmp = moneyYuan.substring(0, pointLocation + 3);
            moneyFen = Long.valueOf(moneyTmp.replace(".", ""));
        } else if ((moneyFenLen - pointLocation) == 2) { //截取到角
            String moneyTmp = moneyYuan.substring(0, pointLocation + 2);
            moneyFen = Long.valueOf(moneyTmp.replace(".", "") + "0");
        } else {                                         //截取到元
            String moneyTmp = moneyYuan.substring(0, pointLocation + 1);
            moneyFen = Long.valueOf(moneyTmp.replace(".", "") + "00");
        }

        return moneyFen.toString();
    }

    public static String formatToPrice(Double priceSrc) {
        // The plain decimal form of the value is used, e.g. 1234.5 becomes "1234.5" and is
        // formatted as "1,234.50".
        if (TextUtils.isEmpty(priceSrc.toString())) {
            return "0.00";
        } else {
            return priceStringFormat(BigDecimal.valueOf(priceSrc).toPlainString(), 3, 2, ',');//将金额转为成千分位
        }
    }
}
