/*
 * A ViewPager whose scrolling can be switched off. While setScanScroll(false) is in effect,
 * scrollTo does nothing, so the pager's scroll position stays where it is.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Defaults to true, so the pager scrolls normally until this is disabled.
     */
    private boolean scanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (scanScroll)
            super.scrollTo(x, y);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
