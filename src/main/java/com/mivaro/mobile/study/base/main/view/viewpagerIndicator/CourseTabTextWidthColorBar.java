package com.mivaro.mobile.study.base.main.view.viewpagerIndicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

/**
 * Course tab marker: a background (for example a rounded shape) behind the selected tab's text,
 * as high as the tab and as wide as the text plus the given padding.
 */
public class CourseTabTextWidthColorBar extends TextWidthColorBar {
    private final int padding;

    public CourseTabTextWidthColorBar(Context context, Indicator indicator, int color, int padding, int backgroundRes) {
        super(context, indicator, color, 0);
        this.padding = padding;
        setGravity(Gravity.CENTENT_BACKGROUND);
        view.setBackgroundResource(backgroundRes);
    }

    @Override
    public int getWidth(int tabWidth) {
        return super.getWidth(tabWidth) + padding;
    }
}
