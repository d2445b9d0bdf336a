/*
 * ViewPager whose swipe paging can be turned off with setScrollable or setCanScroll; both write
 * the same isCanScroll flag.
 */
package com.mivaro.newpos.view.ablumloader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollControlViewPager extends ViewPager {
    /**
     * Starts as true, so the pager behaves like a plain ViewPager until told otherwise.
     */
    private boolean isCanScroll = true;
    public ScrollControlViewPager(Context context) {
        super(context);
    }
    public ScrollControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }
    @Override
    public void setCurrentItem(int item){
        super.setCurrentItem(item);
    }
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }
    /**
     * 设置其是否能滑动换页
     *
     * @param isCanScroll
     */
    public void setScrollable(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    public void setCanScroll(boolean canScroll){
        isCanScroll = canScroll;
    }
}
