// Stand-in for MPAndroidChart's easing functions (MPAndroidChart, not on Maven Central).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public enum Easing implements TimeInterpolator {
    EaseInSine;

    @Override
    public float getInterpolation(float input) {
        return (float) (1 - Math.cos(input * Math.PI / 2));
    }
}
