package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;

/**
 * Price texts of the my-ebuy floors: "¥" before the amount, drawn smaller than the digits.
 */
public final class PriceFormatter {

    private static final String YUAN = "¥";

    private PriceFormatter() {
    }

    /** "12.50" gives "¥12.50" with a smaller "¥". */
    public static SpannableStringBuilder formatPrice(String price) {
        SpannableStringBuilder builder = new SpannableStringBuilder(YUAN).append(price == null ? "" : price);
        builder.setSpan(new RelativeSizeSpan(0.7f), 0, YUAN.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** Member price: same form as formatPrice. */
    public static SpannableStringBuilder formatVipPrice(String vipPrice) {
        return formatPrice(vipPrice);
    }

    /** The promotion text as it is; null gives an empty text. */
    public static SpannableStringBuilder formatPromotion(String promotionText) {
        return new SpannableStringBuilder(promotionText == null ? "" : promotionText);
    }

    /** A price with its trailing zeros dropped: "12.50" gives "¥12.5". */
    public static SpannableStringBuilder format(String price) {
        return formatPrice(formatNumber(price));
    }

    /** amount times factor with two decimals: ("1000", 1.0) gives "1000.00"; unreadable gives "". */
    public static String format(String amount, double factor) {
        try {
            BigDecimal value = new BigDecimal(amount).multiply(BigDecimal.valueOf(factor));
            return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Drops trailing zeros of a decimal: "12.0" gives "12", "12.30" gives "12.3"; other text is kept. */
    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
