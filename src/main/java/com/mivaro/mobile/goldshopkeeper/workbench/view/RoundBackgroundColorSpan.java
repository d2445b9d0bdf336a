/*
 * Draws a text range inside a rounded outline in its own stroke color, with the text in a given
 * color. getSize stores the text width plus one corner radius on each side in textWidth and
 * reports 5 more pixels; draw uses that stored width for the outline, so it relies on getSize
 * having run for the same text first.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int textColor;
    private int strokeColor;
    private int textWidth;
    private int cornerRadius;

    public RoundBackgroundColorSpan(int color, int textColor, int cornerRadius) {
        super();
        this.strokeColor = color;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        float strokeWidth =  paint.getStrokeWidth();
        Paint.Style style = paint.getStyle();
        // draw stroke
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        // Example: text 40 px wide with radius 6 gives textWidth 52 and a reported size of 57; the
        // outline spans x+2.5 to x+52 and the text starts at x+6.
        RectF rect = new RectF(x + 2.5f, y + 2.5f + paint.ascent(), x + textWidth, y + paint.descent() );
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // draw text
        paint.setColor(textColor);
        paint.setStyle(style);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawText(text, start, end, x + cornerRadius, y, paint);
        // Color, style and stroke width are put back, but anti-aliasing stays on.
        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        textWidth = (int) (paint.measureText(text, start, end) + cornerRadius * 2);
        return textWidth + 5;
    }
}
