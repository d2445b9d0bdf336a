// Stand-in for MPAndroidChart's point (MPAndroidChart, not on Maven Central).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
