/*
 * A ViewPager whose swiping can be switched off: when noScroll is set, both touch hooks return
 * false, so the pager neither intercepts nor handles gestures and its child views still receive
 * them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class GSLoginViewPager extends ViewPager {

    /**
     * Defaults to false, so the pager swipes normally until setNoScroll(true) is called;
     * setCurrentItem is not overridden, so code can still change pages.
     */
    private boolean noScroll = false;

    public GSLoginViewPager(Context context) {
        super(context);
    }
    public GSLoginViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
