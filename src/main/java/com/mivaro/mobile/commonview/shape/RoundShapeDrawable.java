/*
 * ShapeDrawable that fills its shape with its own paint, then strokes an optional border on top
 * with a second paint. The border is drawn only when a RoundRectShape was given through
 * setRoundRectShape and the stroke width is above zero.
 */
package com.mivaro.mobile.commonview.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class RoundShapeDrawable extends ShapeDrawable {
    /**
     * Separate from the shape passed to the constructor, which is not stored here; without
     * setRoundRectShape no border is drawn.
     */
    private RoundRectShape roundRectShape;
    private Paint borderPaint;

    public RoundShapeDrawable() {
        super();
        initBorderPaint();
    }


    /**
     * @description 含有边框的图形shape
     * @param [shape]
     * @return void
     */
    public RoundShapeDrawable(Shape shape) {
        super(shape);
        initBorderPaint();
    }

    /**
     * @description 监听系统绘图，再加上边框
     * @param [canvas]
     * @return void
     */
    @Override
    public void draw(Canvas canvas) {
        // The fill comes first so the border stroke is painted over the image edge; a stroke is
        // centred on the outline, half inside and half outside.
        super.draw(canvas);
        if (borderPaint.getStrokeWidth() > 0 && roundRectShape != null) {
            roundRectShape.drawBorder(canvas, borderPaint, getBounds());
        }
    }

    /**
     * @description 设置边框颜色
     * @param [color]
     * @return void
     */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    /**
     * @description 设置边框颜色
     * @param [colorString]
     * @return void
     */
    public void setBorderColor(String colorString) {
        setBorderColor(Color.parseColor(colorString));
    }

    public void setBorderWith(float width) {
        borderPaint.setStrokeWidth(width);
    }

    public void setRoundRectShape(RoundRectShape shape) {
        this.roundRectShape = shape;
    }

    /**
     * @description 初始化边框paint
     * @param []
     * @return void
     */
    private void initBorderPaint() {
        // Starts with zero width and a transparent color, so nothing is stroked until a positive
        // width is set.
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0);
        borderPaint.setColor(Color.TRANSPARENT);
    }
}
