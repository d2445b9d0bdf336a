/*
 * Replaces a text range with the same text drawn on a rounded rectangle; getSize reserves the text
 * width plus one radius on each side and stores it, and draw reuses that stored width, so it
 * relies on getSize having been called first.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/***
 * 带圆角背景的文字 span。
 * 使用 ReplacementSpan 时，getSize 方法是必须重写的。
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;
    private int radius;
    private int textSize;
    private int width;

    public RadiusBackgroundSpan(int backgroundColor, int textColor, int radius, int textSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
        this.textSize = textSize;
    }

    /**
     * 返回文字宽度加两侧圆角半径，同时记录为背景区域的宽度
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // Measured with the paint as passed in, before textSize is applied; fm is left untouched
        // so the line height does not change.
        width = (int) (paint.measureText(text, start, end) + radius * 2);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        // Background spans ascent to descent around the baseline y, not the full line from top to
        // bottom.
        RectF rectF = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setColor(textColor);

        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        //处理文本居中：baseline = 背景区域的centerY() - top/2 - bottom/2;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top2 = metrics.top;
        float bottom2 = metrics.bottom;
        // Example: centerY 50, top -30 and bottom 8 give 50+15-4=61.
        int baseLine = (int) (rectF.centerY() - top2 / 2 - bottom2 / 2);
        canvas.drawText(text, start, end, rectF.centerX(), baseLine, paint);
    }
}
