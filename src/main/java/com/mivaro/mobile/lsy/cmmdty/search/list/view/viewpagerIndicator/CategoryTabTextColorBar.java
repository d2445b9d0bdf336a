package com.mivaro.mobile.lsy.cmmdty.search.list.view.viewpagerIndicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

/**
 * Underline of the selected category tab, as wide as the tab's text.
 */
public class CategoryTabTextColorBar extends TextWidthColorBar {

    public CategoryTabTextColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, indicator, color, height);
    }
}
