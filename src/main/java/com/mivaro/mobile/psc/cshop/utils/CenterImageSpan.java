/*
 * Draws a drawable inside a line of text, by default centred on the text rather than on its
 * baseline or bottom. getSize, called during layout before draw, stretches the line's font metrics
 * to the image height; draw then translates the canvas to the computed offset. Both read the
 * drawable through a weak cache.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 可设置图片在文字行的位置
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenterImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    private int savedDescent = 0;
    private int extraHeight = 0;

    public static final int ALIGN_CENTER = -1;

    /**
     * Weakly held so the drawable can be reclaimed; getCachedDrawable calls getDrawable again once
     * the reference is cleared.
     */
    private WeakReference<Drawable> cachedDrawable;

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = cachedDrawable;
        Drawable d = null;

        if (wr != null) {
            d = wr.get();
        }

        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();

        canvas.save();

        int transY;

        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY = bottom - b.getBounds().bottom - paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = bottom - b.getBounds().bottom;
        } else {
            Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
            // Any alignment other than baseline or bottom, including ALIGN_CENTER, centres the
            // image: with baseline y=50, ascent -40 and descent 10 the text middle is 35, and an
            // image 20 tall gets transY 25, spanning 25 to 45.
            transY = (y + fmi.descent + y + fmi.ascent) / 2 - b.getBounds().bottom / 2;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            // Image height minus font height: a 60-tall image over ascent -40 and descent 10 gives
            // 10, so descent becomes 15, ascent -45 and the line is exactly 60 tall; a shorter
            // image reuses the values saved by an earlier call, which start at zero.
            int fontHeight = rect.bottom - (fm.descent - fm.ascent);
            if (fontHeight >= 0) {
                savedDescent = fm.descent;
                extraHeight = fontHeight;
            }
            
            fm.descent = savedDescent + extraHeight / 2;
            fm.bottom = fm.descent;

            fm.ascent = -rect.bottom + fm.descent;
            fm.top = fm.ascent;
        }

        // The width advanced past the span is the bounds' right edge.
        return rect.right;
    }
}
