package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.graphics.Color;

/**
 * Colors between two colors in a number of steps: step 0 is the start color, step steps the end
 * color.
 */
public class ColorGradient {

    private final int startColor;
    private final int endColor;
    private final int steps;

    public ColorGradient(int startColor, int endColor, int steps) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
    }

    public int getColor(int step) {
        if (step <= 0) {
            return startColor;
        }
        if (step >= steps) {
            return endColor;
        }
        float f = step / (float) steps;
        return Color.argb(
                blend(Color.alpha(startColor), Color.alpha(endColor), f),
                blend(Color.red(startColor), Color.red(endColor), f),
                blend(Color.green(startColor), Color.green(endColor), f),
                blend(Color.blue(startColor), Color.blue(endColor), f));
    }

    private static int blend(int from, int to, float f) {
        return (int) (from + (to - from) * f);
    }
}
