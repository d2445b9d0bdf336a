package com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out left to right, wrapping to a new row when the width is used up.
 */
public class FlowLayout extends com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
