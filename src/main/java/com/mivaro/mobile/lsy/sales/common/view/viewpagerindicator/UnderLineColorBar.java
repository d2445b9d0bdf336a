package com.mivaro.mobile.lsy.sales.common.view.viewpagerindicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

/**
 * Underline as wide as the text of the selected tab, drawn with the given drawable (a rounded
 * shape of the bar color) instead of a plain color.
 */
public class UnderLineColorBar extends TextWidthColorBar {

    public UnderLineColorBar(Context context, Indicator indicator, int color, int height, int drawableRes) {
        super(context, indicator, color, height);
        view.setBackgroundResource(drawableRes);
    }
}
