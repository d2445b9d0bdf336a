/*
 * Widens the sliding indicator bar under a tab to 1.4 times the width the parent bar class
 * computes for that position.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.widget.viewpageIndicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.pos_sales.common.view.TextWidthColorBar;

/** 加宽的文字宽度滑动块 */
public class LongTextWidthColorBar extends TextWidthColorBar {

    public LongTextWidthColorBar(Context context, Indicator indicator, int padding, int height) {
        super(context, indicator, padding, height);
    }

    @Override
    public int getWidth(int position) {
        // The cast truncates toward zero: a parent width of 75 gives 105, and 76 gives 106 (106.4
        // cut down).
        return (int) (super.getWidth(position) * 1.4);
    }
}
