package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal dashed line between the parts of a bundled cart item (the order assistant's line).
 */
public class HorizontalDashedLine extends com.mivaro.mobile.pscassistant.order.storeorder.view.HorizontalDashedLine {

    public HorizontalDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
