package com.mivaro.mobile.home.ui.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The sales module's row of page-title tabs, which can be rebuilt after the pager's pages change
 * and moved to a page.
 */
public class TabPageIndicator extends com.mivaro.mobile.lsy.sales.common.view.viewpagerindicator.TabPageIndicator {

    private ViewPager viewPager;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        super.setViewPager(pager);
    }

    /** Rebuilds the tabs from the pager adapter's current titles. */
    public void notifyDataSetChanged() {
        if (viewPager != null) {
            setViewPager(viewPager);
        }
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
            onPageSelected(item);
        }
    }
}
