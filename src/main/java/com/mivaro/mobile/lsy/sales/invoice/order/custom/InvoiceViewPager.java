/*
 * A ViewPager whose swipe paging can be turned off with setNoScroll(true). While it is off, the
 * pager neither intercepts nor handles touches, so the events stay with the views of the current
 * page.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class InvoiceViewPager extends ViewPager {
    public InvoiceViewPager(Context context) {
        super(context);
    }

    public InvoiceViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean noScroll = false;

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }


    /**
     * Returning false lets the touch go on to the page's views instead of the pager starting a
     * drag.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(arg0);
    }


    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(arg0);
    }

}
