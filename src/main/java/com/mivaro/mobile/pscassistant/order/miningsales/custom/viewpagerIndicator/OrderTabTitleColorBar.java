package com.mivaro.mobile.pscassistant.order.miningsales.custom.viewpagerIndicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

/**
 * Bar under the selected order tab, as wide as the tab's title text.
 */
public class OrderTabTitleColorBar extends TextWidthColorBar {

    public OrderTabTitleColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, indicator, color, height);
    }
}
