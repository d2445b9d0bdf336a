package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

import android.content.Context;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * Text-wide bar, optionally drawn with a background drawable instead of its color.
 */
public class SalesOrderListTabTextWidthColorBar extends TextWidthColorBar {

    public SalesOrderListTabTextWidthColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, indicator, color, height);
    }

    public SalesOrderListTabTextWidthColorBar(Context context, Indicator indicator, int color, int height, int backgroundRes) {
        super(context, indicator, color, height);
        view.setBackgroundResource(backgroundRes);
    }
}
