/*
 * ViewPager whose swiping can be switched off. While canScroll is false, both touch methods return
 * false without calling the superclass, so swipes neither start nor move paging. Page changes made
 * in code do not go through these methods and are unaffected.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 是否允许左右滑动ViewPager
 *
 */
public class SViewPager extends ViewPager {

    /**
     * 是否可以scrollable
     */
    private boolean canScroll = true;

    /**
     * Sets whether this SViewPager should scroll
     *
     * @param canScroll true if SViewPager is scrollable, false otherwise
     */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 切换是否可以滑动
     */
    public void toggleLock() {
        // Flips the current setting.
        setCanScroll(!canScroll);
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public SViewPager(Context context) {
        super(context);
    }

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScroll) {
            try {
                // An IllegalArgumentException from the superclass is caught and printed, and the
                // event is then not intercepted, so the gesture goes to the children.
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (canScroll) {
            // When locked, the pager consumes no touch at all.
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

}
