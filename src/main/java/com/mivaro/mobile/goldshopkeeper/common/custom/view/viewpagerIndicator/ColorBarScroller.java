package com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * The coloured bar under the selected tab of an indicator; height in px.
 */
public class ColorBarScroller extends ColorBar {

    public ColorBarScroller(Context context, Indicator indicator, int color, int height) {
        super(context, color, height);
    }
}
