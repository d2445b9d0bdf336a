/*
 * A ViewPager whose swiping between pages can be switched off at runtime through setNoScroll.
 * While it is off, both touch hooks return false, so the pager neither takes gestures from its
 * children nor consumes touches itself.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts as false, so swiping works until setNoScroll(true) is called.
     */
    private boolean scrollDisabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here never steals the gesture, so child views keep receiving the whole
        // touch stream.
        if (scrollDisabled) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the event unconsumed, so it passes up to the parent instead of
        // dragging pages.
        if (scrollDisabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean scrollDisabled) {
        this.scrollDisabled = scrollDisabled;
    }
}
