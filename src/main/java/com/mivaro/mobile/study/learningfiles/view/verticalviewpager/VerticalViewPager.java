/*
 * Turns the horizontal ViewPager into a vertical one. Touch coordinates are swapped so that
 * vertical finger movement drives the pager's horizontal paging. A page transformer then cancels
 * the horizontal slide and draws each page moving vertically instead. Both constructors run init,
 * so inflated and code-built pagers behave the same.
 */
package com.mivaro.mobile.study.learningfiles.view.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 垂直滑动viewPager
 */
public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Passing true reverses the drawing order of pages; overscroll glow is turned off so no
        // horizontal edge effect appears.
        setPageTransformer(true, new VerticalPageTransformer());
        // 不能过度滑动
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            // Pages fully off screen (position beyond -1 or 1) are hidden.
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                // The X shift cancels the pager's own horizontal offset, and the Y shift moves the
                // page vertically instead; at position 0.5 with a 1000 px height the page sits 500
                // px down.
                view.setAlpha(1);
                // 往左侧移动
                view.setTranslationX(view.getWidth() * -position);
                // 下移的正常影响
                view.setTranslationY(position * view.getHeight());
            } else {
                view.setAlpha(0);
            }
        }
    }

    /**
     * Maps each axis proportionally onto the other and mutates the event in place. On a 1080x1920
     * view, touch (108, 1536) becomes (864, 192). Applying it twice restores the original point.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The second swap undoes the first, so children still receive the real coordinates when
        // the pager does not intercept.
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not swapped back, because the pager itself consumes this event.
        return super.onTouchEvent(swapXY(ev));
    }

}
