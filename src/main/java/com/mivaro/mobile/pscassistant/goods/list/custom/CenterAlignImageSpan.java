/*
 * Draws an image span so that the drawable sits centered on the text's glyph box instead of
 * resting on the baseline. The three constructors hand their source to ImageSpan unchanged, and
 * only draw is overridden, so the size still comes from ImageSpan.
 */
package com.mivaro.mobile.pscassistant.goods.list.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    public CenterAlignImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenterAlignImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Ascent is negative, so the halved sum is the midpoint of the glyph box: for y=100,
        // ascent=-30 and descent=8, (100+100+8-30)/2 gives 89.
        int centerY = (y + y + fontMetricsInt.descent + fontMetricsInt.ascent) / 2;
        // Subtracting half the drawable's bottom puts its center on that midpoint.
        int transY = centerY - (b.getBounds().bottom / 2);
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
