/*
 * A ViewPager whose scrolling can be switched off. scrollTo is forwarded to ViewPager only while
 * the flag set through setScanScroll is true, which is the default.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 *
 * 自定义viewpager
 *
 */
public class CustomViewPager extends ViewPager {
    private boolean scanScrollEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        // While disabled, every scrollTo call is dropped, so page moves that go through it leave
        // the view where it is.
        if (scanScrollEnabled) {
            super.scrollTo(x, y);
        }
    }

    public void setScanScroll(boolean scanScrollbool) {
        this.scanScrollEnabled = scanScrollbool;
    }
}
