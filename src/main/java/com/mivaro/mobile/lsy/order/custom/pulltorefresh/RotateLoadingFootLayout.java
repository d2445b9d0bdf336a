package com.mivaro.mobile.lsy.order.custom.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rotating footer of the order recycler lists (the sales module's footer).
 */
public class RotateLoadingFootLayout extends com.mivaro.mobile.lsy.sales.common.view.pulltorefresh.RotateLoadingFootLayout {

    public RotateLoadingFootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
