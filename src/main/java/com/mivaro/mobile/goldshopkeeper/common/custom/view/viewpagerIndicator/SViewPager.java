package com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the tab indicators (lsy.components) under the name the app's layouts use.
 */
public class SViewPager extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.SViewPager {

    public SViewPager(Context context) {
        super(context);
    }

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
