package com.mivaro.mobile.pscassistant.order.utils;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.BaseTabListTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * Bar under the selected tab, as wide as the tab's text and drawn with a background drawable.
 */
public class TabTextWidthColorBar extends BaseTabListTextWidthColorBar {

    public TabTextWidthColorBar(Context context, Indicator indicator, int color, int height, int backgroundRes) {
        super(context, indicator, color, height, backgroundRes);
    }
}
