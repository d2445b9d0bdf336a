package com.mivaro.mobile.components.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ReplacementSpan;

/**
 * Image span that keeps the line height and aligns the drawable with the text: at the baseline,
 * the bottom of the line or its centre.
 */
public class BetterImageSpan extends ReplacementSpan {

    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;

    private final Drawable drawable;
    private final int alignment;
    private final Rect bounds;
    private final Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();

    public BetterImageSpan(Drawable drawable) {
        this(drawable, ALIGN_BASELINE);
    }

    public BetterImageSpan(Drawable drawable, int verticalAlignment) {
        this.drawable = drawable;
        this.alignment = verticalAlignment;
        updateBounds();
        this.bounds = drawable.getBounds();
    }

    /** Maps DynamicDrawableSpan alignments (and ours) to one of ours. */
    public static int normalizeAlignment(int alignment) {
        switch (alignment) {
            case DynamicDrawableSpan.ALIGN_BOTTOM:
                return ALIGN_BOTTOM;
            case ALIGN_CENTER:
                return ALIGN_CENTER;
            case DynamicDrawableSpan.ALIGN_BASELINE:
            default:
                return ALIGN_BASELINE;
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    private void updateBounds() {
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, Math.max(0, drawable.getIntrinsicWidth()), Math.max(0, drawable.getIntrinsicHeight()));
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        updateBounds();
        if (fm == null) {
            return bounds.width();
        }
        int offsetAbove = getOffsetAboveBaseline(fm);
        int offsetBelow = bounds.height() + offsetAbove;
        if (offsetAbove < fm.ascent) {
            fm.ascent = offsetAbove;
        }
        if (offsetAbove < fm.top) {
            fm.top = offsetAbove;
        }
        if (offsetBelow > fm.descent) {
            fm.descent = offsetBelow;
        }
        if (offsetBelow > fm.bottom) {
            fm.bottom = offsetBelow;
        }
        return bounds.width();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.getFontMetricsInt(fontMetricsInt);
        int iconTop = y + getOffsetAboveBaseline(fontMetricsInt);
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.draw(canvas);
        canvas.restore();
    }

    private int getOffsetAboveBaseline(Paint.FontMetricsInt fm) {
        switch (alignment) {
            case ALIGN_BOTTOM:
                return fm.descent - bounds.height();
            case ALIGN_CENTER:
                int textHeight = fm.descent - fm.ascent;
                int offset = (textHeight - bounds.height()) / 2;
                return fm.ascent + offset;
            case ALIGN_BASELINE:
            default:
                return -bounds.height();
        }
    }
}
