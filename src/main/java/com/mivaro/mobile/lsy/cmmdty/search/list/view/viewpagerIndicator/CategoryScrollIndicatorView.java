package com.mivaro.mobile.lsy.cmmdty.search.list.view.viewpagerIndicator;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

/**
 * Scrollable tab row of the horizontal category page.
 */
public class CategoryScrollIndicatorView extends ScrollIndicatorView {

    public CategoryScrollIndicatorView(Context context) {
        super(context);
    }

    public CategoryScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
