package com.mivaro.mobile.lsy.order.custom.viewpagerIndicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.SalesOrderListTabTextWidthColorBar;

/**
 * Tab bar of the wait-pick-up order tabs: as wide as the tab text, drawn with a background drawable.
 */
public class WaitPickUpOrderTabTextWidthColorBar extends SalesOrderListTabTextWidthColorBar {

    public WaitPickUpOrderTabTextWidthColorBar(Context context, Indicator indicator, int color, int height, int backgroundRes) {
        super(context, indicator, color, height, backgroundRes);
    }
}
