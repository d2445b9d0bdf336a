/*
 * A ViewPager that ignores scrollTo while scanScroll is false, so the pager's scroll position
 * stays fixed until setScanScroll(true) is called.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean scanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (scanScroll)
            super.scrollTo(x, y);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
