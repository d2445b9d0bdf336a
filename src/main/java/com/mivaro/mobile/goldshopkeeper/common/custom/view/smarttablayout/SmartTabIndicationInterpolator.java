package com.mivaro.mobile.goldshopkeeper.common.custom.view.smarttablayout;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * How the indicator moves from one tab to the next while the pager scrolls: for a scroll offset
 * in [0, 1], how far the left and right edges have moved (0 = current tab, 1 = next tab) and the
 * thickness factor. Mode 0 (LINEAR) moves both edges together; mode 1 (SMART) lets the leading
 * edge run ahead and the trailing edge follow, thinning the line in between.
 */
public abstract class SmartTabIndicationInterpolator {

    public static final int ID_LINEAR = 0;
    public static final int ID_SMART = 1;

    public static final SmartTabIndicationInterpolator LINEAR = new LinearIndicationInterpolator();
    public static final SmartTabIndicationInterpolator SMART = new SmartIndicationInterpolator();

    public static SmartTabIndicationInterpolator of(int id) {
        switch (id) {
            case ID_SMART:
                return SMART;
            case ID_LINEAR:
            default:
                return LINEAR;
        }
    }

    public abstract float getLeftEdge(float offset);

    public abstract float getRightEdge(float offset);

    public float getThickness(float offset) {
        return 1f;
    }

    static class LinearIndicationInterpolator extends SmartTabIndicationInterpolator {

        @Override
        public float getLeftEdge(float offset) {
            return offset;
        }

        @Override
        public float getRightEdge(float offset) {
            return offset;
        }
    }

    static class SmartIndicationInterpolator extends SmartTabIndicationInterpolator {

        private static final float FACTOR = 3.0f;

        private final Interpolator leftEdgeInterpolator = new AccelerateInterpolator(FACTOR);
        private final Interpolator rightEdgeInterpolator = new DecelerateInterpolator(FACTOR);

        @Override
        public float getLeftEdge(float offset) {
            return leftEdgeInterpolator.getInterpolation(offset);
        }

        @Override
        public float getRightEdge(float offset) {
            return rightEdgeInterpolator.getInterpolation(offset);
        }

        @Override
        public float getThickness(float offset) {
            return 1f / (1.0f - getLeftEdge(offset) + getRightEdge(offset));
        }
    }
}
