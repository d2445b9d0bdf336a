package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Vertical dashed line of the course timelines.
 */
public class VerticalDashedLine extends com.mivaro.mobile.pscassistant.order.storeorder.view.VerticalDashedLine {

    public VerticalDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
