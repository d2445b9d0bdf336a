package com.mivaro.mobilepos.libsmartpos.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts for display.
 */
public class AmountUtil {

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String formatAmount(double amount) {
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
