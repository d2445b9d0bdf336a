package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of the market tabs (the components module's pager that can stop paging).
 */
public class SViewPager extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.SViewPager {

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
