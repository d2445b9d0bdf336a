/*
 * Draws a run of text as a rounded-corner pill. getSize reserves the measured text width plus one
 * radius on each side and caches it in textWidth. draw then reads that cached width to fill the
 * rounded rectangle and centres the text inside it, so draw depends on getSize having run first
 * for the same text.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;
    private int radius;
    private int textWidth;
    private int textSize;

    public RadiusBackgroundSpan(int bgColor, int txtColor, int rClor, int tSize) {
        super();
        backgroundColor = bgColor;
        textColor = txtColor;
        radius = rClor;
        textSize = tSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //设置圆角背景颜色
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);//去除锯齿
        // The rectangle runs from the font's ascent to its descent around baseline y, and is as
        // wide as the value cached by getSize.
        RectF rect = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent());
        canvas.drawRoundRect(rect, radius, radius, paint);//绘制圆角矩形

        // These setters change the Paint object passed in by the caller, not a local copy.
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Subtracting the mean of top and bottom centres the font box on the rectangle: with top
        // -30 and bottom 8, the baseline lands 15 - 4 = 11 pixels below centerY.
        float baseline = rect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;
        canvas.drawText(text, start, end, rect.centerX(), (int) baseline, paint);//居中绘制文字
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textWidth = paint.measureText(text, start, end);//文字长度
        // fm is left untouched, so line height does not change. The width is measured with the
        // incoming paint, before draw applies textSize.
        this.textWidth = (int) (textWidth + radius * 2);//圆角矩形宽度=文字长+2个圆角半径
        return this.textWidth;
    }
}
