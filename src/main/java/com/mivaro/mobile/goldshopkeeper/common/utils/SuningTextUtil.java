package com.mivaro.mobile.goldshopkeeper.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts for display.
 */
public class SuningTextUtil {

    /**
     * Two decimals, rounded half up: "12.5" gives "12.50". Blank or unparseable text gives "0.00".
     */
    public static String getTwoDecimal(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return "0.00";
        }
    }

    /**
     * A rate as a percentage: "0.05" gives "5%", "0.125" gives "12.5%". Blank or unparseable text
     * gives "0%".
     */
    public static String convertToPer(String rate) {
        try {
            return new BigDecimal(rate.trim()).multiply(BigDecimal.valueOf(100))
                    .stripTrailingZeros().toPlainString() + "%";
        } catch (NumberFormatException | NullPointerException e) {
            return "0%";
        }
    }
}
