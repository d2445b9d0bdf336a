/*
 * Span that replaces its text run with the same text drawn over a rounded rectangle, either filled
 * or outlined. getSize measures the run with a text size 4 smaller and stores that width, and draw
 * later uses the stored width for the rectangle, so draw relies on getSize having run first, as
 * ReplacementSpan layout does. The text itself is drawn in strokeColor in both styles.
 */
package com.mivaro.mobile.pscassistant.ebuydetail.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景Span
 *
 */
public class RadiusBgSpan extends ReplacementSpan {

    //填充色
    private int fillColor;
    //描边样式下的描边色
    private int strokeColor;
    //文字宽度，决定背景范围
    private int textWidth;
    //圆角半径
    private int radius;

    //风格样式
    public static final int STYLE_FILL = 0;//实心
    public static final int STYLE_STROCK = 1;//描边
    private int style = STYLE_FILL;//默认实心样式

    //画笔
    private Paint paint;

    /**
     * Uses the default STYLE_FILL; the second constructor takes a style.
     */
    public RadiusBgSpan(int fillColor, int strokeColor, int radius) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        paint = new Paint();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        this.paint.setAntiAlias(true);
        if (style == STYLE_STROCK) {
            this.paint.setColor(strokeColor);
            this.paint.setStyle(Paint.Style.STROKE);
        } else {
            this.paint.setColor(fillColor);
            this.paint.setStyle(Paint.Style.FILL);
        }

        //画框设置
        float top_new = y + paint.ascent();
        float bottom_new = y + paint.descent();
        float left_new = x;
        float right_new = textWidth + left_new ;
        RectF rectF = new RectF(left_new, top_new, right_new,bottom_new);
        canvas.drawRoundRect(rectF,radius,radius,this.paint);

        //画字
        paint.setTextSize(paint.getTextSize()-4);
        paint.setColor(strokeColor);
        float textWidth = paint.measureText(text.subSequence(start,end).toString());
        // Centres the text in the box: a stored width of 40 and a measured width of 36 give an
        // offset of 2.
        int offsetX = (int)(this.textWidth - textWidth) / 2;
        canvas.drawText(text,start,end,x+offsetX,y,paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(paint.getTextSize()-4);
        textWidth = (int)paint.measureText(text,start,end);
        return textWidth;
    }

    public RadiusBgSpan(int fillColor, int strokeColor, int radius, int style) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.radius = radius;
        this.style = style;
        paint = new Paint();
    }
}
