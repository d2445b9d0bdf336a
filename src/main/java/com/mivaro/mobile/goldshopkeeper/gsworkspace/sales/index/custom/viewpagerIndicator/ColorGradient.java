package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

/**
 * Color steps between two colors, as used by ColorTextTransformer.
 */
public class ColorGradient extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorGradient {

    public ColorGradient(int startColor, int endColor, int steps) {
        super(startColor, endColor, steps);
    }
}
