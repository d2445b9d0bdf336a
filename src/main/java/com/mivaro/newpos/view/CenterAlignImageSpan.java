/*
 * An ImageSpan whose draw override centres the drawable vertically on the font's centre line
 * instead of sitting it on the baseline.
 */
package com.mivaro.newpos.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Baseline y plus ascent (negative) and plus descent give the font box's top and bottom,
        // and their average is its centre; y=100, ascent -30, descent 8 gives (108+70)/2 = 89.
        int fontCenter = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2;
        // This takes the drawable's bounds as starting at 0, so half the bottom is the image's
        // middle.
        int imgCenter = b.getBounds().bottom / 2;
        int centerY = fontCenter - imgCenter;
        canvas.save();
        canvas.translate(x, centerY);
        b.draw(canvas);
        canvas.restore();
    }
}
