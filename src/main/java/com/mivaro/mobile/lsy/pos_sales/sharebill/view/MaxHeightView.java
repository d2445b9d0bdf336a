package com.mivaro.mobile.lsy.pos_sales.sharebill.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Frame that grows with its content up to a maximum height.
 */
public class MaxHeightView extends com.mivaro.mobile.pscassistant.order.storeorder.custom.MaxHeightView {

    public MaxHeightView(Context context) {
        super(context);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
