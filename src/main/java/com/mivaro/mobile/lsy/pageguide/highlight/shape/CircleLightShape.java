package com.mivaro.mobile.lsy.pageguide.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Round hole around the target (radius: half the larger side of the grown rectangle).
 */
public class CircleLightShape extends BaseLightShape {

    public CircleLightShape() {
    }

    public CircleLightShape(float dx, float dy) {
        super(dx, dy);
    }

    public CircleLightShape(float dx, float dy, float blurRadius) {
        super(dx, dy, blurRadius);
    }

    @Override
    protected void resetRectF4Shape(RectF rectF, float dx, float dy) {
        rectF.inset(-dx, -dy);
    }

    @Override
    protected void drawShape(Bitmap bitmap, Paint paint, HighLight.ViewPosInfo viewPosInfo) {
        Canvas canvas = new Canvas(bitmap);
        RectF r = viewPosInfo.rectF;
        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, paint);
    }
}
