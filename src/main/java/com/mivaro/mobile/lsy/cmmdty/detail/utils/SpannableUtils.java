/*
 * Static factories that each return a new android.text.style span for a caller to attach with
 * Spannable.setSpan; despite the set prefix, none of them changes any text.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.jetbrains.annotations.NotNull;

public class SpannableUtils {
    public static StyleSpan setStyleNormal() {
        return new StyleSpan(Typeface.NORMAL);
    }

    public static StyleSpan setStyleBold() {
        return new StyleSpan(Typeface.BOLD);
    }

    /**
     * color is a packed ARGB color int, not a color resource id.
     */
    public static ForegroundColorSpan setForegroundColor(int color) {
        return new ForegroundColorSpan(color);
    }

    public static StrikethroughSpan setStrikethrough() {
        return new StrikethroughSpan();
    }

    public static UnderlineSpan setUnderline() {
        return new UnderlineSpan();
    }

    @NotNull
    public static AbsoluteSizeSpan setTextSize(int size) {
        // AbsoluteSizeSpan(int) treats size as pixels, not sp or dp.
        return new AbsoluteSizeSpan(size);
    }

    @NotNull
    public static BackgroundColorSpan setBackgroundColor(int color) {
        return new BackgroundColorSpan(color);
    }
}
