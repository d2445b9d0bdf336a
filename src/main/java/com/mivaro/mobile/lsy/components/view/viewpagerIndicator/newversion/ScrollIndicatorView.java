package com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion;

import android.content.Context;
import android.util.AttributeSet;

public class ScrollIndicatorView extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView implements Indicator {

    public ScrollIndicatorView(Context context) {
        super(context);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
