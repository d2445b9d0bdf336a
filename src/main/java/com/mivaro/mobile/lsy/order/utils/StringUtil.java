package com.mivaro.mobile.lsy.order.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

/**
 * The base string helpers, plus the two-line amount labels and HTML clean-up of the order pages.
 */
public class StringUtil extends com.mivaro.mobile.lsy.base.util.StringUtil {

    /**
     * The amount over its label, at the given pixel sizes; a selected amount is bold.
     */
    public static CharSequence getString(boolean selected, String amount, String label, int amountSizePx, int labelSizePx) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(amount == null ? "" : amount);
        int amountEnd = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(amountSizePx), 0, amountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (selected) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, amountEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append('\n').append(label == null ? "" : label);
        builder.setSpan(new AbsoluteSizeSpan(labelSizePx), amountEnd + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The HTML without its paragraph tags, so that Html.fromHtml adds no paragraph margins; null
     * gives "".
     */
    public static String htmlDeleteP(String html) {
        return html == null ? "" : html.replaceAll("(?i)</?p(\\s[^>]*)?>", "");
    }
}
