/*
 * A ViewPager for banners whose paging can be switched off and whose height follows its first
 * page. Both touch handlers report events as unhandled while scrolling is disabled. The measure
 * pass replaces the base height with the first child's measured height.
 */
package com.mivaro.mobile.study.live.customview.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read by both touch handlers and true by default, so paging works until setScrollable(false)
     * is called.
     */
    private boolean scrollable = true;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The && short-circuits, so while scrolling is disabled the base class never sees the
            // event and cannot start a drag.
            return scrollable && super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured with the parent's own specs so the first child has a height to
        // copy; with no children, the base class's size stands.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int height;
          // 高度取第一个子View的测量高度
          if (childCount > 0){
              height = getChildAt(0).getMeasuredHeight();
              setMeasuredDimension(width, height);
          }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return scrollable && super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置可不可以滑动
     * @param scrollable
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
