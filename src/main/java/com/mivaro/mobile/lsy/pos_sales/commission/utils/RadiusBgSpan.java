/*
 * Draws a span's text inside a rounded box, either filled or outlined, with the text made four
 * units smaller and centered horizontally. getSize measures the width and stores it in a field,
 * and draw then uses that field for the box width, so the width stays zero until getSize has run.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RadiusBgSpan extends ReplacementSpan {

    public static final int STYLE_FILL = 0;
    public static final int STYLE_STROCK = 1;
    private int style = STYLE_FILL;
    private int fillColor;
    private int strokeColor;
    private int radius;
    private int textWidth;
    private Paint paint;

    public RadiusBgSpan(int fillColor, int strokeColor, int radius) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        paint = new Paint();
    }

    public RadiusBgSpan(int fillColor, int strokeColor, int radius, int style) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.style = style;
        paint = new Paint();
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        this.paint.setAntiAlias(true);
        if (style == STYLE_STROCK) {
            this.paint.setColor(strokeColor);
            this.paint.setStyle(Paint.Style.STROKE);
        } else {
            this.paint.setColor(fillColor);
            this.paint.setStyle(Paint.Style.FILL);
        }
        // The box covers the line from the ascent to the descent of the incoming paint, read
        // before the size change below, and is as wide as the width stored by getSize.
        RectF re = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent());
        canvas.drawRoundRect(re, radius, radius, this.paint);
        // Makes the text paint four units smaller again, and the text is always colored with
        // strokeColor, even in fill style.
        paint.setTextSize(paint.getTextSize() - 4);
        paint.setColor(strokeColor);
        // Centers the text in the box: with a stored width of 40 and a measured width of 30,
        // offset is 10 and the text starts at x + 5.
        int offset = (int) (textWidth - paint.measureText(text.subSequence(start, end).toString()));
        canvas.drawText(text, start, end, x + offset / 2, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(paint.getTextSize() - 4);
        // The assignment is what gives draw its box width.
        return textWidth = (int) paint.measureText(text, start, end);
    }
}
