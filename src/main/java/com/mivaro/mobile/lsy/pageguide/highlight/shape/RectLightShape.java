package com.mivaro.mobile.lsy.pageguide.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Rectangular hole around the target, with corner radii rx, ry.
 */
public class RectLightShape extends BaseLightShape {

    private float rx = 6;
    private float ry = 6;

    public RectLightShape() {
    }

    public RectLightShape(float dx, float dy, float blurRadius) {
        super(dx, dy, blurRadius);
    }

    public RectLightShape(float dx, float dy, float blurRadius, float rx, float ry) {
        super(dx, dy, blurRadius);
        this.rx = rx;
        this.ry = ry;
    }

    @Override
    protected void resetRectF4Shape(RectF rectF, float dx, float dy) {
        rectF.inset(-dx, -dy);
    }

    @Override
    protected void drawShape(Bitmap bitmap, Paint paint, HighLight.ViewPosInfo viewPosInfo) {
        new Canvas(bitmap).drawRoundRect(viewPosInfo.rectF, rx, ry, paint);
    }
}
