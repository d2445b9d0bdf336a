package com.mivaro.mobile.pscassistant.order.miningsales.custom.viewpagerIndicator;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;

/**
 * The components' tab indicator and pager coupling, also handing out its pager.
 */
public class IndicatorViewPager extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager {

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
