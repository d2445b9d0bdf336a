package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rotating header of the order recycler lists (the sales module's header).
 */
public class RotateLoadingLayout extends com.mivaro.mobile.lsy.sales.common.view.pulltorefresh.RotateLoadingLayout {

    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
