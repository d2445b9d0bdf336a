/*
 * Draws a span's text in a slightly smaller size inside a rounded-rectangle outline of one colour.
 * getSize reserves the text width plus padding on both sides plus one stroke width. draw reuses
 * that measure for the border and offsets the text by the padding plus the stroke.
 */
package com.mivaro.mobile.lsy.sales.rebate.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundRectTextSpan extends ReplacementSpan {

    private int color;

    /**
     * The radius is the corner radius, the padding is the horizontal gap on each side of the text,
     * and the strokeWidth is the outline thickness, all in pixels.
     */
    public RoundRectTextSpan(@ColorInt int color, int radius, int padding, int strokeWidth) {
        this.color = color;
        this.radius = radius;
        this.padding = padding;
        this.strokeWidth = strokeWidth;
    }

    private int radius, padding, strokeWidth;

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setAntiAlias(true); //抗锯齿
        paint.setColor(color);
        // The paint is shared with the surrounding text, so the size is shrunk by 2 here and
        // restored at the end of draw; the border width is measured at the shrunken size.
        paint.setTextSize(paint.getTextSize() - 2);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // 绘制圆角矩形边框

        int width = getSize(paint, text, start, end, paint.getFontMetricsInt());
        // The border runs from the shrunken font's ascent to its descent around the baseline y and
        // is shifted right by one stroke width.
        RectF rectF = new RectF(x + strokeWidth, paint.ascent() + y, x + width + strokeWidth, paint.descent() + y);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        /**
         * 在此处设置文本的样式：
         */
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawText(text, start, end, x + padding + strokeWidth, y, paint);
        paint.setTextSize(paint.getTextSize() + 2);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        // E.g. text measuring 40 px with padding 4 and stroke 2 reserves 40 + 8 + 2 = 50 px.
        int w = (int) paint.measureText(text, start, end);
        w += padding * 2;
        w += strokeWidth;
        return w;
    }
}
