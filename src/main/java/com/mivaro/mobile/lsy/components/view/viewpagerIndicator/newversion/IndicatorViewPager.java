package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager {

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }
}
