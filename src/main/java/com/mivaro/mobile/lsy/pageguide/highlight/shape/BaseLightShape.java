package com.mivaro.mobile.lsy.pageguide.highlight.shape;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Shape of the hole a highlight cuts into the guide's mask: the target's rectangle grown by dx,
 * dy on each side (negative values shrink it), with blurred edges when blurRadius &gt; 0.
 */
public abstract class BaseLightShape implements HighLight.LightShape {

    protected float dx = 6;
    protected float dy = 6;
    protected float blurRadius = 15;

    public BaseLightShape() {
    }

    public BaseLightShape(float dx, float dy, float blurRadius) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
    }

    public BaseLightShape(float dx, float dy) {
        this(dx, dy, 15);
    }

    @Override
    public void shape(Bitmap bitmap, HighLight.ViewPosInfo viewPosInfo) {
        resetRectF4Shape(viewPosInfo.rectF, dx, dy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (blurRadius > 0) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        }
        drawShape(bitmap, paint, viewPosInfo);
    }

    /** Grows (or shrinks) the target's rectangle to the hole's one. */
    protected abstract void resetRectF4Shape(RectF rectF, float dx, float dy);

    /** Draws the hole on bitmap with paint (which clears). */
    protected abstract void drawShape(Bitmap bitmap, Paint paint, HighLight.ViewPosInfo viewPosInfo);
}
