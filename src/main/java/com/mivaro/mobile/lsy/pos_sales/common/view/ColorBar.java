package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;

/**
 * Plain coloured bar under the selected tab.
 */
public class ColorBar extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar {

    public ColorBar(Context context, int color, int height) {
        super(context, color, height);
    }

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        super(context, color, height, gravity);
    }
}
