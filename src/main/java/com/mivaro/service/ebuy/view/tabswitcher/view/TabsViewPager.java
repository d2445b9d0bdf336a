/*
 * Lets horizontal drags be taken by an ExtendedWebView while it can still scroll sideways, and
 * lets paging be switched off as a whole through one flag that the touch handlers and scrollTo all
 * read.
 */
package com.mivaro.service.ebuy.view.tabswitcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.service.ebuy.view.tabswitcher.webview.ExtendedWebView;

/**
 * page 滚动和左右webview scroll冲突问题处理
 * {@link androidx.viewpager.widget.ViewPager#canScroll(View, boolean, int, int, int)}
 */
public class TabsViewPager extends ViewPager {

    private boolean mIsPagingEnabled = true;


    public TabsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // This mirrors the base check, which asks canScrollHorizontally(-dx); for example, with dx
        // = 30 the web view is asked whether it can scroll by -30.
        if (v instanceof ExtendedWebView) {
            return ((ExtendedWebView) v).canScrollHor(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }


    @Override
    public boolean onInterceptTouchEvent (MotionEvent event){
        // The super call runs first, so the pager keeps tracking the gesture even while paging is
        // off; the flag only masks the result.
        return super.onInterceptTouchEvent(event) && this.mIsPagingEnabled;
    }


    @Override
    public boolean onTouchEvent (MotionEvent event){
        return super.onTouchEvent(event) && mIsPagingEnabled;
    }


    @Override
    public void scrollTo (int x, int y){
        // Dropping the scroll while paging is off keeps the pager on its current page, even when
        // it is asked to move.
        if (mIsPagingEnabled)
            super.scrollTo(x, y);
    }


    public void setPagingEnabled ( boolean b){
        mIsPagingEnabled = b;
    }
}
