/*
 * Draws a span's text as a rounded tag: a filled or outlined rounded rectangle with the text
 * painted on top, using the span's own paints rather than the TextView's. getSize measures the
 * text with the tag's paint and stores the width plus padding in a field, and draw reads that
 * field. getSize must therefore run before draw for the background to get its width. Colors and
 * default sizes are read from resources once, at class load, through Module's application.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.Module;

import org.jetbrains.annotations.NotNull;

public class TagSpan extends ReplacementSpan {

    /**
     * Resolved when the class loads, so Module.getApplication() must already be available the
     * first time TagSpan is used.
     */
    private static final int COLOR_ORANGE = Module.getApplication().getResources().getColor(R.color.color_ff5500);
    private static final int COLOR_PURPLE = Module.getApplication().getResources().getColor(R.color.color_6e56e8);
    private static final int COLOR_WHITE = Module.getApplication().getResources().getColor(R.color.color_ffffff);

    private static final int DEFAULT_TEXT_SIZE = (int) EBuyViManager.getManager(Module.getApplication()).dp2px(10);
    private static final int DEFAULT_RADIUS = (int) EBuyViManager.getManager(Module.getApplication()).dp2px(3);

    /**
     * A negative value moves both the background and the text up by that many pixels.
     * adjustBaselineOffset sets it to -4 only when the text size equals the default.
     */
    private int baselineOffset = 0;
    private Paint bgPaint;
    private Paint textPaint;
    /**
     * A value of 1 draws the background as an outline; any other value fills it.
     */
    private int style;
    /**
     * Written by getSize and read by draw, and 0 until getSize has run.
     */
    private int width;

    private int bgColor;
    private int textColor;
    private int radius;
    private int textSize;

    public TagSpan() {
        this(false);
    }

    /**
     * false gives the orange background and true gives the purple one, both with white text, the
     * default radius and the default text size.
     */
    public TagSpan(boolean purpleBg) {
        this(purpleBg ? COLOR_PURPLE : COLOR_ORANGE, COLOR_WHITE, DEFAULT_RADIUS);
        adjustBaselineOffset();
    }

    public TagSpan(int bgColor, int textColor, int radius) {
        this(bgColor, textColor, radius, DEFAULT_TEXT_SIZE, 0);
        adjustBaselineOffset();
    }

    /**
     * Calls adjustBaselineOffset, so passing exactly DEFAULT_TEXT_SIZE here also gets the -4
     * shift.
     */
    public TagSpan(int bgColor, int textColor, int radius, int textSize) {
        this(bgColor, textColor, radius, textSize, 0);
        adjustBaselineOffset();
    }

    /**
     * This constructor does not call adjustBaselineOffset, so spans built directly with it keep an
     * offset of 0 even at the default text size.
     */
    public TagSpan(int bgColor, int textColor, int radius, int textSize, int style) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
        this.style = style;
        this.textSize = textSize;
        initPaints();
    }

    private void adjustBaselineOffset() {
        if (textSize == DEFAULT_TEXT_SIZE) {
            //textSize 和DEFAULT_TEXT_SIZE 相等则使用默认值
            baselineOffset = - 4; //上下间距规定为4
        }
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        if (style == 1) {
            bgPaint.setStyle(Paint.Style.STROKE); //画笔形式为空心
        } else {
            bgPaint.setStyle(Paint.Style.FILL); //画笔形式为实心
        }

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void draw(@NotNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The rectangle covers the text paint's font top to bottom around baseline y, shifted by
        // baselineOffset. It starts at x and is width pixels wide.
        RectF oval = new RectF(x, y + fm.top + baselineOffset, x + width, y + baselineOffset + fm.bottom);
        canvas.drawRoundRect(oval, radius, radius, bgPaint);
        // The text starts radius pixels in from the left edge, matching the radius of padding that
        // getSize adds on each side.
        canvas.drawText(text, start, end, x + radius, y + baselineOffset, textPaint);
    }

    @Override
    public int getSize(@NotNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textWidth = textPaint.measureText(text, start, end);
        // Text measuring 40 pixels with radius 3 gives a width of 46. The passed fm is not filled
        // in, so the line height is not adjusted for the tag.
        return width = (int) (textWidth + radius * 2); //在这里进行计算，返回结果至draw中绘制
    }
}
