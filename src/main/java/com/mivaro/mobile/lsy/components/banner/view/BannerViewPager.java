/*
 * A ViewPager whose swiping can be switched off. Both touch paths return false instead of
 * deferring to ViewPager when scrolling is disabled, or when the pager sits at item 0 with no
 * child views, so the gesture goes to parent views.
 */
package com.mivaro.mobile.lsy.components.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    /**
     * Defaults to true, so swiping works until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !scrollable || (getCurrentItem() == 0 && getChildCount() == 0) ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollable || (getCurrentItem() == 0 && getChildCount() == 0) ? false : super.onTouchEvent(ev);
    }

    /**
     * 设置是否可以滑动
     *
     * @param scrollable 为 false 时不处理触摸事件
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
