/*
 * Small string helpers: formatPrice2 renders a price string with two decimals, isPhone checks for
 * 1 followed by ten digits, and parseIntByString parses an int with 0 as the fallback.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    public static String formatPrice2(String price) {

        if (price == null || "".equals(price)) {
            return "0.00";
        }

        // The pattern ##0.00 keeps at least one integer digit, exactly two decimals and no
        // grouping, so 0.5 gives 0.50 and 1234.5 gives 1234.50.
        return new DecimalFormat("##0.00").format(GeneralUtils.getParseDoubleString(price));
    }

    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // matches() needs the whole string to fit, so spaces, a country prefix or a twelfth digit
        // make it fail.
        Pattern p = Pattern.compile("1\\d{10}");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static int parseIntByString(String str) {
        // Null or empty input gives 0, as does a NumberFormatException from parsing.
        if (TextUtils.isEmpty(str)) return 0;
        try {
            return GeneralUtils.getParseIntString(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
