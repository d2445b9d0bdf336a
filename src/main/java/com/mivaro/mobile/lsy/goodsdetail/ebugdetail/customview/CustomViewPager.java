/*
 * A ViewPager whose scrollTo does nothing while the flag is false, so paging that moves through
 * scrollTo keeps the current offset. The flag starts true and setScanScroll changes it at any
 * time.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * 是否允许滚动，默认允许
     */
    private boolean scanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 仅在允许滚动时才滚动
     */
    @Override
    public void scrollTo(int x, int y) {
        if (scanScroll) {
            super.scrollTo(x, y);
        }
    }

    /**
     * 设置滚动开关
     * @param boo true可以滚动，false不可以滚动
     */
    public void setScanScroll(boolean boo) {
        scanScroll = boo;
    }
}
