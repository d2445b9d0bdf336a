/*
 * Draws a text range in a fixed color with fake bold inside spanned text, and reserves exactly the
 * range's measured width.
 */
package com.mivaro.mobile.lsy.order.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelfPickUpCodeSpan extends ReplacementSpan {
    private int color;

    public SelfPickUpCodeSpan(int color) {
        this.color = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(color);
        paint.setFakeBoldText(true);
        canvas.drawText(text, start, end, x, y, paint);
        // Fake bold is cleared so that text drawn after this span with the same Paint is not
        // emboldened.
        paint.setFakeBoldText(false);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span does not change the line's height.
        return (int) paint.measureText(text, start, end);
    }
}
