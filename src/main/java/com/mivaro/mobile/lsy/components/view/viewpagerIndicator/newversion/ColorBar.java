package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

import android.content.Context;

/**
 * Colored bar; the four-int form also gives the bar's width.
 */
public class ColorBar extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar {

    public ColorBar(Context context, int color, int height) {
        super(context, color, height);
    }

    public ColorBar(Context context, int color, int width, int height) {
        super(context, color, height);
        setWidth(width);
    }

    public void setBackgroundResource(int resId) {
        view.setBackgroundResource(resId);
    }
}
