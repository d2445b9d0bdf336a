package com.mivaro.mobile.pscassistant.order.utils;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

/**
 * Bar under the selected tab, as wide as the tab's text.
 */
public class TabTextWidthColorBar extends TextWidthColorBar {

    public TabTextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, indicator, color, height);
    }
}
