package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

import android.content.Context;
import android.util.AttributeSet;

public class SViewPager extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.SViewPager {

    public SViewPager(Context context) {
        super(context);
    }

    public SViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
