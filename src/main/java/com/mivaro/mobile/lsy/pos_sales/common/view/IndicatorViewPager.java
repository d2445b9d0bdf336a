package com.mivaro.mobile.lsy.pos_sales.common.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Couples the module's tab indicator with a ViewPager.
 */
public class IndicatorViewPager extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager {

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }
}
