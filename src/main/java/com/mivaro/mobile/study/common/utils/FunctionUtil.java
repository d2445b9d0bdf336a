package com.mivaro.mobile.study.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers of the study module: those of the base module's FunctionUtil, and the counts shown in
 * units of ten thousand.
 */
public class FunctionUtil extends com.mivaro.mobile.lsy.base.util.FunctionUtil {
    private static final int WAN = 10000;

    /**
     * From 10000 up the count is shown in 万 with one decimal cut off (12345 → "1.2万", 20000 →
     * "2万"); smaller counts as they are.
     */
    public static String changeNumToWan(int num) {
        if (num < WAN) {
            return String.valueOf(num);
        }
        int tenth = (num % WAN) / 1000;
        return tenth != 0 ? num / WAN + "." + tenth + "万" : num / WAN + "万";
    }

    /**
     * A count given as text; text that is no whole number is shown as it is, an empty one as "0".
     */
    public static String changeNumToWan(String num) {
        if (num == null || num.trim().length() == 0) {
            return "0";
        }
        try {
            return changeNumToWan(Integer.parseInt(num.trim()));
        } catch (NumberFormatException e) {
            return num;
        }
    }

    /**
     * Short form for list items: from 10000 up "1.2w" (one decimal, rounded, ".0" dropped).
     */
    public static String changeNumToWan2(String num) {
        if (num == null || num.trim().length() == 0) {
            return "0";
        }
        try {
            int value = Integer.parseInt(num.trim());
            if (value < WAN) {
                return String.valueOf(value);
            }
            BigDecimal wan = new BigDecimal(value).divide(new BigDecimal(WAN), 1, RoundingMode.HALF_UP).stripTrailingZeros();
            return wan.toPlainString() + "w";
        } catch (NumberFormatException e) {
            return num;
        }
    }
}
