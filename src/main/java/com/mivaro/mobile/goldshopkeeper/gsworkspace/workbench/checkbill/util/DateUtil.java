/*
 * Date and price helpers for the check bill screens, with dates in the yyyy-MM-dd day format.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util;

import android.text.TextUtils;

import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static Date parseDate(String format){
        Date date = null;
        // Empty or unparseable text returns null; a parse failure is only logged.
        if (!TextUtils.isEmpty(format)) {
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                date = sdf.parse(format);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return GeneralUtils.isNotNull(date) ? sdf.format(date) : "";
    }



    public static String formatPrice(String fen) {
        if (!TextUtils.isEmpty(fen)) {
            // The amount is rounded half up to two decimals, so 12.345 gives the prefix followed
            // by 12.35 and 5 gives the prefix followed by 5.00. A non-numeric string throws
            // NumberFormatException, and null or empty input is returned as is.
            return "\u00A5"+ new BigDecimal(fen).setScale(2, RoundingMode.HALF_UP).toString();
        }
        return fen;
    }
}
