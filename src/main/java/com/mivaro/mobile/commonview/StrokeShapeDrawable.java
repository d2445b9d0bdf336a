/*
 * Draws the inherited shape, then an optional circular outline with its own stroke paint; a stroke
 * width of 0, the starting value, skips the outline.
 */
package com.mivaro.mobile.commonview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * 自定义 ShapeDrawable 这里添加自定义的property
 * 
 */

public class StrokeShapeDrawable extends ShapeDrawable {

	private Paint paint;

	private void initPaint() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0.0f);
		paint.setColor(Color.TRANSPARENT);
	}

	public StrokeShapeDrawable() {
		initPaint();
	}

	public StrokeShapeDrawable(Shape s) {
		super(s);
		initPaint();
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (paint.getStrokeWidth() > 0) {
			Rect bounds = getBounds();
			// Subtracting the stroke width keeps the line inside the bounds: with right at 100 and
			// width 4, the radius is 48 and the stroke covers radii 46 to 50.
			float radius = (bounds.right - paint.getStrokeWidth()) / 2;
			canvas.drawCircle(bounds.right / 2f, bounds.bottom / 2f, radius, paint);
		}
	}
	
	public void setBorderWith(final float borderWidth){
		paint.setStrokeWidth(borderWidth);
	}
	
	public void setBorderColor(int color){
		paint.setColor(color);
	}
	
	public void setBorderColor(String color){
		setBorderColor(Color.parseColor(color));
	}
}
