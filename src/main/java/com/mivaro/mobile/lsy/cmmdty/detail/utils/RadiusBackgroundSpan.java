package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Text on a rounded background of the given colour, drawn in white at the text's own size.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int color;
    private final int radius;
    private int width;

    public RadiusBackgroundSpan(int color, int radius) {
        this.color = color;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The background reaches one radius beyond the text on both sides.
        width = (int) (paint.measureText(text, start, end) + 2 * radius);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        int oldColor = paint.getColor();
        paint.setAntiAlias(true);
        paint.setColor(color);
        RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(oldColor);
    }
}
