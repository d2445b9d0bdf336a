/*
 * Contract for an indicator bar: it supplies its view, its size from a delta, its placement
 * gravity, and is told of page scroll progress.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

import android.view.View;

public interface ScrollBar {
    enum Gravity {
        TOP,
        TOP_FLOAT,
        BOTTOM,
        BOTTOM_FLOAT,
        CENTENT,
        CENTENT_BACKGROUND
    }

    View getView();

    int getBarWidth(int delta);
    int getBarHeight(int delta);

    Gravity getGravity();

    void onPageScrolled(int position, float rate, int rateDelta);
}
