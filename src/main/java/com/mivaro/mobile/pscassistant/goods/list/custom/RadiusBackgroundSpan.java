/*
 * Replaces a text range with a rounded rectangle and draws the text centered inside it. getSize
 * measures the text, adds cornerRadius on each side and stores that width in textWidth, which draw
 * then uses for the rectangle, so draw relies on getSize having run first for the same text. draw
 * changes the color, anti-aliasing, size and alignment of the paint it is given.
 */
package com.mivaro.mobile.pscassistant.goods.list.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private int textSize;
    private int textWidth;
    private int cornerRadius;

    public RadiusBackgroundSpan(int backgroundColor, int textColor, int cornerRadius, int textSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.textSize = textSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        // The height comes from the incoming paint's ascent and descent, read before textSize is
        // changed below.
        RectF oval = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent());
        canvas.drawRoundRect(oval, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top1 = fontMetrics.top;
        float bottom1 = fontMetrics.bottom;
        // For rectangle center 50, top -20 and bottom 6, this gives 50+10-3=57, which centers the
        // glyph box.
        int centerY = (int) (oval.centerY() - top1 / 2 - bottom1 / 2);//基线中间点的y轴计算公式
        canvas.drawText(text, start, end, oval.centerX(), centerY, paint);
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Text 40 px wide with radius 6 gives 52.
        textWidth = (int) (paint.measureText(text, start, end) + cornerRadius * 2);
        return textWidth;
    }
}
