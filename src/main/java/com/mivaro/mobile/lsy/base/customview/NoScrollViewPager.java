package com.mivaro.mobile.lsy.base.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager whose swiping can be turned off with setScroll(false).
 */
public class NoScrollViewPager extends com.mivaro.mobile.goldshopkeeper.common.custom.view.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        setNoScroll(!scroll);
    }
}
