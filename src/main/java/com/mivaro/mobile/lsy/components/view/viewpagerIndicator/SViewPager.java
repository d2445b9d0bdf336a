package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager whose swiping can be turned off (setCanScroll(false)).
 */
public class SViewPager extends com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager {

    public SViewPager(Context context) {
        super(context);
    }

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
