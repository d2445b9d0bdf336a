/*
 * A ViewPager that decides per gesture whether its parent may take the touches. It claims the
 * gesture on touch down and keeps it while movement is mostly horizontal, then releases it once
 * vertical travel is larger.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class InterceptViewPager extends ViewPager {
    public InterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Where the current gesture began, recorded on touch down and compared on each move.
     */
    float startX;
    float startY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    startX = ev.getX();
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float endX = ev.getX();
                    float endY = ev.getY();
                    float distanceX = endX - startX;
                    float distanceY = endY - startY;
                    // Equal travel counts as horizontal, so dx 10 with dy -10 keeps the swipe in
                    // the pager, while dx 3 with dy 12 hands it to the parent.
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
        } catch (IllegalArgumentException e) {

        }
        return super.onInterceptTouchEvent(ev);
    }
}
