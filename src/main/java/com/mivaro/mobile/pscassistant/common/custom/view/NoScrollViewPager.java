/*
 * ViewPager whose touch handling can be switched off: while setNoScroll(true) is in effect both
 * touch hooks return false, so swipes neither turn pages nor get consumed; otherwise stock
 * ViewPager behaviour runs.
 */
package com.mivaro.mobile.pscassistant.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 不能滑动 滑动事件 拦截不然触碰滑动
     */
    @Override
    public boolean onInterceptTouchEvent (MotionEvent ev){
        // Returning false leaves touch events to the child pages instead of intercepting them for
        // a swipe.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    /**
     * 不能滑动
     */
    @Override
    public boolean onTouchEvent (MotionEvent ev){
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
