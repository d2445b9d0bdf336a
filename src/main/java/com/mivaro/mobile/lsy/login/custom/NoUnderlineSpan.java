package com.mivaro.mobile.lsy.login.custom;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Span for links in agreement texts: drawn in the given colour and without underline.
 */
public class NoUnderlineSpan extends UnderlineSpan {

    private final int color;
    private final boolean hasColor;

    public NoUnderlineSpan() {
        this.color = 0;
        this.hasColor = false;
    }

    public NoUnderlineSpan(int color) {
        this.color = color;
        this.hasColor = true;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (hasColor) {
            ds.setColor(color);
        }
        ds.setUnderlineText(false);
    }
}
