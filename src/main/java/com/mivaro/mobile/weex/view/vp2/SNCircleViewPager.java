package com.mivaro.mobile.weex.view.vp2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the looping carousel pages that SNCirclePageAdapter supplies.
 */
public class SNCircleViewPager extends ViewPager {

    public SNCircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
