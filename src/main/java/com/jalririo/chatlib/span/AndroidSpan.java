package com.jalririo.chatlib.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Builds a chat line piece by piece: colored text and image-like spans over placeholder text. */
public class AndroidSpan {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public AndroidSpan drawForegroundColor(String text, int color) {
        if (text == null) {
            return this;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Appends the text and draws the span (an image, icon or gap) in its place. */
    public AndroidSpan drawImageSpan(String text, Object span) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder getSpanText() {
        return builder;
    }
}
