/*
 * A text span that draws its character range at its own fixed text size and colour. getSize
 * measures with that same size, so the width the layout reserves matches what draw paints.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class AbsTxtColorSpan extends ReplacementSpan {

    /**
     * Holds the width from the last getSize call; draw does not read it.
     */
    private int width;
    private int textSize;
    private int color;


    public AbsTxtColorSpan(int textSize, int color) {
        this.textSize = textSize;
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // Size and colour are set on the Paint passed in, replacing whatever values it held.
        paint.setTextSize(textSize);
        paint.setColor(color);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(textSize);
        width = (int) paint.measureText(text, start, end);
        return width;
    }
}
