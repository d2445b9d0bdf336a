package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * Coloured bar as wide as the text of the selected tab.
 */
public class TextWidthColorBar extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar {

    public TextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, indicator, color, height);
    }
}
