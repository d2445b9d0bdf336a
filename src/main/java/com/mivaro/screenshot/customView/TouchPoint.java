/*
 * A mutable touch position in view pixels, recorded for one stroke point.
 */
package com.mivaro.screenshot.customView;

/**
 * Description:触点信息
 */
public class TouchPoint {
    public float x,y;

    public TouchPoint(float dx, float dy) {
        this.x = dx;
        this.y = dy;
    }
}
