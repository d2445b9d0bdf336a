/*
 * Wraps a MyTabLayout, created in the constructor as its only child, in a horizontal scroll view
 * with the scroll bar hidden, and passes most public calls straight to it. A press and release
 * that move less than 100 pixels on each axis count as a tap, and its x is shifted by the current
 * scroll into content coordinates. When MyTabLayout reports that the tap hit a tab, or when
 * setSelection is called, scroll animates the view so the selected tab stays a sixth of the view
 * width away from either edge.
 */
package com.mivaro.newpos.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.newpos.R;

import java.math.BigDecimal;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    private MyTabLayout myTabLayout;
    private boolean isTouchable = true;
    /**
     * Created on first use and reused afterwards; each call only resets its start and end values.
     */
    ValueAnimator mScrollAnimator;
    float xDown, yDown;

    public XTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        myTabLayout = new MyTabLayout(context, attrs, R.id.my_tablayout);
        addView(myTabLayout);
        this.requestDisallowInterceptTouchEvent(false);
    }

    private void onTabClick(float xDown) {
        if (myTabLayout.clickTab(xDown + getScrollX()))
            scroll();
    }


    private void startAnimation(int dist) {
        if (mScrollAnimator == null) {
            mScrollAnimator = new ValueAnimator();
            mScrollAnimator.setInterpolator(new FastOutSlowInInterpolator());
            mScrollAnimator.setDuration(300);
            mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // Each frame scrolls horizontally to the interpolated value, over 300 ms with
                    // fast-out-slow-in easing.
                    int value = (Integer) animator.getAnimatedValue();
                    scrollTo(value, 0);
                }
            });
        }
        mScrollAnimator.setIntValues(getScrollX(), getScrollX() + dist);
        mScrollAnimator.start();
    }

    public void addTab(String tabName) {
        myTabLayout.addTab(tabName);
    }

    public void addTabs(Object[] arr) {
        myTabLayout.addTabs(arr);
    }

    public void bindViewPager(ViewPager vp) {
        myTabLayout.bindViewPager(vp);
    }


    public void clearTabs() {
        myTabLayout.clearTabs();
    }

    public int getSelectedPosition() {
        return myTabLayout.getSelectedPosition();
    }

    public TabInfo getSelectedTab() {
        return myTabLayout.getSelectedTab();
    }

    public int getTabCount() {
        return myTabLayout.getTabCount();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled, tap detection is skipped but the scroll view still handles the
        // event, so dragging keeps working.
        if (isTouchable == false) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDown = event.getX();
                yDown = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float xUp = event.getX();
                float yUp = event.getY();
                // intValue drops the fraction, so a 99.8 pixel move counts as 99 and is still a
                // tap. For example, down at x=50 and up at x=130 taps at 130 plus getScrollX().
                if (Math.abs(BigDecimal.valueOf(yUp).subtract(BigDecimal.valueOf(yDown)).intValue()) < 100 && Math.abs(BigDecimal.valueOf(xUp).subtract(BigDecimal.valueOf(xDown)).intValue()) < 100) {
                    onTabClick(xUp);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 滚动视图，让滑动组件不会被遮挡
     */
    public void scroll() {
        // Example: a width of 600 gives a margin of 100. At scrollX 200, a tab at startX 250 gives
        // leftDeltaX -50 and scrolls left by 50. A tab at startX 700 with width 120 gives
        // rightDeltaX 820 - 700 = 120 and scrolls right by 120.
        if (myTabLayout.getWidth() > getWidth()) {
            int margin = getWidth() / 6;
            TabInfo t = myTabLayout.getSelectedTab();
            int leftDeltaX = t.startX - (getScrollX() + margin);
            int rightDeltaX = (t.startX + t.tabWidth) - (getScrollX() + getWidth() - margin);
            if (leftDeltaX < 0) {
                startAnimation(leftDeltaX);
            } else if (rightDeltaX > 0) {
                startAnimation(rightDeltaX);
            }
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        myTabLayout.setOnTabClickListener(listener);
    }

    public void setSelection(final int index) {
        myTabLayout.setSelection(index);
        // Posted so the scroll runs after setSelection returns and any pending layout is handled.
        post(new Runnable() {
            @Override
            public void run() {
                scroll();
            }
        });
    }

    public void setTabName(String name, int index) {
        myTabLayout.setTabName(name, index);
    }

    public static class TabInfo {
        public String tabName;
        int tabWidth, startX, textStartX;
    }

    @FunctionalInterface
    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public void setTouchable(boolean isTouchable) {
        this.isTouchable = isTouchable;
    }

    public void addTabs(List<String> list) {
        myTabLayout.addTabs(list.toArray());
    }
}
