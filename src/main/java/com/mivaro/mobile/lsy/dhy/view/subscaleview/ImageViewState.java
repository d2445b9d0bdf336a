package com.mivaro.mobile.lsy.dhy.view.subscaleview;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * Scale, centre (the image point, in image pixels, shown at the middle of the view) and
 * orientation (0, 90, 180, 270) to show an image with.
 */
public class ImageViewState implements Serializable {

    private final float scale;
    private final float centerX;
    private final float centerY;
    private final int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center == null ? 0 : center.x;
        this.centerY = center == null ? 0 : center.y;
        this.orientation = orientation;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    public int getOrientation() {
        return orientation;
    }
}
