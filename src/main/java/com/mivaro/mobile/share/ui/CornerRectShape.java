/*
 * Draws a rounded rectangle in which a corner type picks which corners stay rounded inside the
 * shape's bounds. draw copies the bounds and lets handleRoundType push chosen edges outward by the
 * radius. It then draws a rounded rectangle with that radius on the enlarged rect.
 */
package com.mivaro.mobile.share.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RectShape;

/**
 * 自定义图形
 */

public class CornerRectShape extends RectShape {
    private float radius = 0.0f;

    public static final int TYPE_NONE = 1;
    public static final int TYPE_LEFT_TOP = 2;
    public static final int TYPE_RIGHT_TOP = 3;
    public static final int TYPE_LEFT_BOTTOM = 4;
    public static final int TYPE_RIGHT_BOTTOM = 5;
    public static final int TYPE_LEFT = 6;
    public static final int TYPE_TOP = 7;
    public static final int TYPE_RIGHT = 8;
    public static final int TYPE_BOTTOM = 9;
    private int cornerType = TYPE_NONE;

    public CornerRectShape(float radius) {
        this(radius, TYPE_NONE);
    }

    public CornerRectShape(float radius, int type) {
        this.radius = radius;
        setCorenrType(type);
    }

    /**
     * Extending the sides opposite the named corner moves the other arcs outside the original
     * bounds. For example, bounds 0,0,100,50 with radius 10 and TYPE_LEFT_TOP become 0,0,110,60.
     * TYPE_NONE and any unlisted value leave the rect unchanged, so all four corners round.
     */
    private RectF handleRoundType(RectF rect) {
        if (cornerType == TYPE_LEFT_TOP) {
            rect.bottom += radius;
            rect.right += radius;
        } else if (cornerType == TYPE_RIGHT_TOP) {
            rect.bottom += radius;
            rect.left -= radius;
        } else if (cornerType == TYPE_LEFT_BOTTOM) {
            rect.top -= radius;
            rect.right += radius;
        } else if (cornerType == TYPE_RIGHT_BOTTOM) {
            rect.top -= radius;
            rect.left -= radius;
        } else if (cornerType == TYPE_LEFT) {
            rect.right += radius;
        } else if (cornerType == TYPE_TOP) {
            rect.bottom += radius;
        } else if (cornerType == TYPE_RIGHT) {
            rect.left -= radius;
        } else if (cornerType == TYPE_BOTTOM) {
            rect.top -= radius;
        }
        return rect;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A fresh RectF is built from rect(), so handleRoundType never alters the shape's stored
        // bounds. A type change takes effect on the next draw.
        RectF rect = handleRoundType(new RectF(rect()));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    public void setCorenrType(int type) {
        cornerType = type;
    }
}
