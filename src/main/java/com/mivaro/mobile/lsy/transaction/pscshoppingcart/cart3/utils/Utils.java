/*
 * Helpers for the cart payment screens. Two of them apply a color or a clickable link to a clamped
 * range of a SpannableString, changing and returning the same instance. The other two turn a rate
 * string into a yearly figure based on a 360-day year, and return an empty string on any failure.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Utils {
    /**
     * 改变字体颜色
     *
     * @param span  SpannableString
     * @param start 起始值
     * @param end   结束值
     * @param color 颜色 色值
     */
    public static SpannableString colorSpan(SpannableString span, int start, int end, @ColorInt int color) {
        // A null or empty span gives a fresh empty SpannableString rather than the argument.
        if (TextUtils.isEmpty(span) || span.length() <= 0) {
            return new SpannableString("");
        }

        // A range that misses the text or is empty comes back untouched, and the rest are clamped:
        // on a length-5 span, start -2 and end 10 color 0..5.
        if (start >= span.length() || end < 0 || end - start <= 0) {
            return span;
        }

        if (start < 0) {
            start = 0;
        }

        if (end > span.length()) {
            end = span.length();
        }

        span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString linkSpan(SpannableString span, int start, int end, @ColorInt final int color, final String link) {
        if (TextUtils.isEmpty(span) || span.length() <= 0) {
            return new SpannableString("");
        }

        if (start >= span.length() || end < 0 || end - start <= 0) {
            return span;
        }

        if (start < 0) {
            start = 0;
        }

        if (end > span.length()) {
            end = span.length();
        }
        // The link is drawn in the given color with no underline. A click routes it through
        // PageRouterParse with the application context instead of the URLSpan default, and an
        // empty link does nothing.
        span.setSpan(new URLSpan(link) {
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(link)) {
                    PageRouterParse.getInstance().gotoDestPage(BridgeFactory.getInstance().getApplicationContext(), link);
                }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static String getActualYearRate(String byNperRate){
        try {
            NumberFormat format = NumberFormat.getPercentInstance();
            // The string is parsed with the default locale's percent format, so "0.05%" gives
            // 0.0005, which times 360 times 100 shows as "18". Input without the percent sign
            // throws, and the method returns an empty string.
            Number num = format.parse(byNperRate);
            String dailyRate = new DecimalFormat("0.00000").format(num.doubleValue());
            double actualYear = Double.valueOf(dailyRate) * 360 * 100;
            return new DecimalFormat("####.####").format(new BigDecimal(actualYear));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getYearRate(String byNperRate){
        try {
            // The rate is a plain decimal, so "0.05" times 360 shows as "18". The "####.####"
            // pattern keeps at most four decimals and no leading zero, so "0.001" gives ".36".
            // Null or non-numeric input returns an empty string.
            double actualYear = Double.valueOf(byNperRate) * 360;
            return new DecimalFormat("####.####").format(new BigDecimal(actualYear));
        } catch (Exception e) {
            return "";
        }
    }
}
