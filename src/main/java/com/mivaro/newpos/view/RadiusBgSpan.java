package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned label as text of textSize px in labelTextColor on a rounded background; the
 * new style fills the background, the old one only outlines it.
 */
public class RadiusBgSpan extends ReplacementSpan {

    private final float density;
    private final int textSize;
    private final int labelTextColor;
    private final String label;
    private final boolean isNewStyle;

    public RadiusBgSpan(Context context, int textSize, int labelTextColor, String label, boolean isNewStyle) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.textSize = textSize;
        this.labelTextColor = labelTextColor;
        this.label = label;
        this.isNewStyle = isNewStyle;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return (int) (p.measureText(label) + 8 * density);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = new Paint(paint);
        p.setAntiAlias(true);
        p.setTextSize(textSize);
        float width = p.measureText(label) + 6 * density;
        Paint.FontMetrics metrics = p.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float rectTop = y + metrics.ascent - density;
        RectF rect = new RectF(x, rectTop, x + width, rectTop + textHeight + 2 * density);
        p.setColor(labelTextColor);
        p.setStyle(isNewStyle ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawRoundRect(rect, 2 * density, 2 * density, p);
        p.setStyle(Paint.Style.FILL);
        p.setColor(isNewStyle ? Color.WHITE : labelTextColor);
        canvas.drawText(label, x + 3 * density, y, p);
    }
}
