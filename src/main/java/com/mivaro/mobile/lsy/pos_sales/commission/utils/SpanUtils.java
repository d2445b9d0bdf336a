/*
 * Builds styled text for TextViews. One helper appends a blue outlined tag, a space and a body
 * string to a view. The other joins text pieces, each with its own size and color, into one styled
 * string.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import java.util.List;

public class SpanUtils {
    public static void addHeadTag(String tag, String str, TextView textView, Context context) {
        SpannableString tagSpan = new SpannableString(tag);
        // Fill and stroke are the same blue, with radius 5 and outline style, so only the border
        // and the text show.
        RadiusBgSpan radiusBgSpan = new RadiusBgSpan(
                Color.parseColor("#3377ff"),
                Color.parseColor("#3377ff"),
                5, RadiusBgSpan.STYLE_STROCK);
        tagSpan.setSpan(radiusBgSpan, 0, tag.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.append(tagSpan);
        textView.append(" ");
        textView.append(str);
    }

    public static SpannableStringBuilder assembleSpans(List<SpanWrapper> spanWrappers) {
        SpannableStringBuilder builder = null;
        // A null or empty list returns null rather than an empty builder, so callers must check
        // the result.
        if (spanWrappers != null && spanWrappers.size() != 0) {
            builder = new SpannableStringBuilder();
            int start = 0;
            for (SpanWrapper wrapper : spanWrappers) {
                TextAppearanceSpan span = new TextAppearanceSpan(null,
                        Typeface.NORMAL, wrapper.textSize,
                        ColorStateList.valueOf(wrapper.color), null);
                builder.append(wrapper.text);
                // start is the running end offset, so the pieces "ab" then "cde" get spans over
                // 0–2 and 2–5.
                builder.setSpan(span, start, start + wrapper.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start += wrapper.text.length();
            }
        }
        return builder;
    }

    /**
     * Holds one text piece with its size and color, and is created only through obtain because the
     * constructor is private.
     */
    public static class SpanWrapper {
        String text;
        int textSize;
        int color;

        private SpanWrapper(String text, int textSize, int color) {
            this.text = text;
            this.textSize = textSize;
            this.color = color;
        }

        public static SpanWrapper obtain(String text, int textSize, int color) {
            return new SpanWrapper(text, textSize, color);
        }
    }
}
