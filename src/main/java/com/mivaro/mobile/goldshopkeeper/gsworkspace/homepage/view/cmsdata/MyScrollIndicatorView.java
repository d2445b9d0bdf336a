package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.view.cmsdata;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

/**
 * The tab strip of the store data floor.
 */
public class MyScrollIndicatorView extends ScrollIndicatorView {

    public MyScrollIndicatorView(Context context) {
        super(context);
    }

    public MyScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
