/*
 * Rectangle shape that fills and strokes a rounded rectangle, with a type that can leave one
 * side's corners square. Both draw and drawBorder stretch the rectangle past one edge by the
 * radius before drawing, so the fill and the border share one outline.
 */
package com.mivaro.mobile.commonview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RectShape;

public class RoundRectShape extends RectShape {

    /**
     * Same values as RoundImageView's public constants, which callers pass through setRoundType.
     */
    protected static final int TYPE_ROUND_NORMAL = 1;
    protected static final int TYPE_ROUND_TOP = 2;
    protected static final int TYPE_ROUND_BOTTOM = 3;
    protected static final int TYPE_ROUND_LEFT = 4;
    protected static final int TYPE_ROUND_RIGHT = 5;

    private float radiusX = 0;
    private float radiusY = 0;
    private int roundType = TYPE_ROUND_NORMAL;

    public RoundRectShape(float radiusX, float radiusY) {
        super();
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    /**
     * @description 将方形转为圆角图形
     * @param [canvas, paint]
     * @return void
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        RectF rectF = new RectF(rect());
        adjustRectForRoundType(rectF);
        canvas.drawRoundRect(rectF, radiusX, radiusY, paint);
    }

    protected void drawBorder(Canvas canvas, Paint borderPaint, Rect bounds) {
        RectF rectF = new RectF(bounds);
        adjustRectForRoundType(rectF);
        canvas.drawRoundRect(rectF, radiusX, radiusY, borderPaint);
    }

    /**
     * Moves the edge opposite the rounded side outward by the radius. For example, TYPE_ROUND_TOP
     * on a rect 100 high with radiusY 10 sets bottom to 110, so the bottom curves lie outside the
     * bounds and only the top corners show rounded. Changes the given rect in place and returns
     * it.
     */
    private RectF adjustRectForRoundType(RectF rectF) {
        if (roundType == TYPE_ROUND_TOP) {
            rectF.bottom = rectF.bottom + radiusY;
        } else if (roundType == TYPE_ROUND_BOTTOM) {
            rectF.top = rectF.top - radiusY;
        } else if (roundType == TYPE_ROUND_LEFT) {
            rectF.right = rectF.right + radiusX;
        } else if (roundType == TYPE_ROUND_RIGHT) {
            rectF.left = rectF.left - radiusX;
        }
        return rectF;
    }

    public void setRoundType(int type) {
        this.roundType = type;
    }
}
