/*
 * Draws a span's text over a rounded rectangle in its own background colour. The span is exactly
 * as wide as the measured text and leaves the line's font metrics untouched.
 */
package com.mivaro.mobile.lsy.base.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundedBackgroundSpan extends ReplacementSpan {

    /**
     * In pixels and shared by every instance; it is public and mutable, so changing it affects all
     * spans drawn afterwards.
     */
    public static int CORNER_RADIUS = 8;
    private int backgroundColor = 0;
    private int textColor = 0;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
            @Nullable Paint.FontMetricsInt fm) {
        return Math.round(measureText(paint, text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, @NonNull Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top1 = top;
        // The box runs from the line top down by the font's full height, not to the bottom
        // argument. With top 10, metrics.top -30 and metrics.bottom 8 it spans 10 to 48.
        float bottom1 = top1 + (metrics.bottom - metrics.top);
        RectF rect = new RectF(x, top1, x + measureText(paint, text, start, end), bottom1);
        // The background is painted first so the text drawn next sits on top of it.
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
