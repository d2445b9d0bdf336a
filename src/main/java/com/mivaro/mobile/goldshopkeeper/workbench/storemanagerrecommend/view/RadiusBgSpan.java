/*
 * Draws a run of text inside a rounded rectangle, either filled with fillColor or outlined in
 * textColor. The text is drawn 4 px smaller than the surrounding paint and centered between the
 * paddings. getSize measures the span and stores the width in a field. draw then uses that width
 * for the rectangle and for centering, so the text layout must call getSize before draw.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBgSpan extends ReplacementSpan {

    private int fillColor;
    private int textColor;
    /**
     * width is written by getSize and read by draw. radius is used for both corner radii.
     */
    private int width, radius;
    private Paint paint;
    private int style = 0;
    private int offsetTop = 0;
    private int offsetBottom = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;

    public static final int STYLE_FILL = 0;
    /**
     * STYLE_STROCK outlines the rectangle in textColor. Any other value fills it with fillColor.
     */
    public static final int STYLE_STROCK = 1;

    public RadiusBgSpan(int fillColor, int textColor, int radius) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.radius = radius;
        paint = new Paint();
    }

    public RadiusBgSpan(int fillColor, int textColor, int radius, int style) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.radius = radius;
        this.style = style;
        paint = new Paint();
    }

    public RadiusBgSpan(int fillColor, int textColor, int radius, int style, int offsetTop, int offsetBottom, int paddingLeft, int paddingRight) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.radius = radius;
        this.style = style;
        paint = new Paint();
        this.offsetTop = offsetTop;
        this.offsetBottom = offsetBottom;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Shrinks the paint passed in by 4 px before measuring, then adds both paddings. For
        // example, 40 px of text with 5 px paddings gives 50.
        paint.setTextSize(paint.getTextSize() - 4);
        width = (int) paint.measureText(text, start, end) + paddingLeft + paddingRight;
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        this.paint.setAntiAlias(true);
        if (style == STYLE_STROCK) {
            this.paint.setColor(textColor);
            this.paint.setStyle(Paint.Style.STROKE);
        } else {
            this.paint.setColor(fillColor);
            this.paint.setStyle(Paint.Style.FILL);
        }
        // The rectangle runs from baseline + ascent - offsetTop down to baseline + descent +
        // offsetBottom, so the offsets extend the background above and below the glyphs.
        RectF rectF = new RectF(x, y + paint.ascent() - offsetTop, x + width, y + paint.descent() + offsetBottom);
        canvas.drawRoundRect(rectF, radius, radius, this.paint);

        // Shrinks the draw paint by 4 px, matching the reduced size used when measuring.
        paint.setTextSize(paint.getTextSize() - 4);
        paint.setColor(textColor);
        float textwidth = paint.measureText(text.subSequence(start, end).toString());
        // The (int) cast truncates the free space before halving. For example, width 60, paddings
        // 5 and 5, and textwidth 40.5 give (int)9.5 = 9, then 4.5 + 5 = 9.5, so the text starts at
        // x + 9.5.
        canvas.drawText(text, start, end, x + (int) (width - paddingLeft - paddingRight - textwidth) / 2.0F + paddingLeft, y, paint);
    }
}
