/*
 * Draws the image of an ImageSpan centred on the vertical middle of the text line instead of
 * resting on the baseline; only drawing is changed, and sizing stays with ImageSpan.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/***
 * ImageSpan 的默认对齐是基于 baseline，
 * 此类将 drawable 绘制在文字行的垂直中间位置。
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenterAlignImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * 重写该方法，使其垂直居中
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Line middle is the average of baseline plus descent and baseline plus ascent, minus half
        // the drawable height: y=100, ascent=-40, descent=10 and height 30 give 85-15=70.
        int transY =
                ((y + fm.descent + y + fm.ascent) / 2
                        - b.getBounds().bottom / 2);
        // Save and restore keep the translation from shifting whatever the canvas draws next.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
