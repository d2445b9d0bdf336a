/*
 * A mutable pair of float coordinates for one point of a drawn stroke.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.customView;

public class PointInfo {
    public float x;
    public float y;

    public PointInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
