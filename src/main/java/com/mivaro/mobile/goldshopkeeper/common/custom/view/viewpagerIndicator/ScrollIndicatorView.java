package com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scrolling tab row of lsy.components; the tab text style is given as an IndicatorStyle.
 */
public class ScrollIndicatorView extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView {

    public ScrollIndicatorView(Context context) {
        super(context);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorStyle(IndicatorStyle style) {
        setOnTransitionListener(style);
    }

    public void setScrollBar(IndicatorStyle style) {
        setOnTransitionListener(style);
    }
}
