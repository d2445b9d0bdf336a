package com.mivaro.mobile.components.marketingdialog;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Formatting helpers of the new-person and coupon dialogs.
 */
public class NewPersonUtil {

    private NewPersonUtil() {
    }

    /**
     * Drops needless zeros of a price: "10.00" gives "10", "10.50" gives "10.5". Text that is no
     * number is returned as it is ("" for null).
     */
    public static String dealPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        String p = price.trim();
        try {
            BigDecimal value = new BigDecimal(p).stripTrailingZeros();
            return value.toPlainString();
        } catch (NumberFormatException e) {
            return p;
        }
    }

    /**
     * "2021-03-05 10:00:00" (or "2021-03-05") gives "2021.03.05". Other text is returned as it is
     * ("" for null).
     */
    public static String getYearMouthDayDotCnStr(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String d = date.trim();
        int space = d.indexOf(' ');
        if (space > 0) {
            d = d.substring(0, space);
        }
        if (d.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
            return d.replace('-', '.');
        }
        return date;
    }
}
