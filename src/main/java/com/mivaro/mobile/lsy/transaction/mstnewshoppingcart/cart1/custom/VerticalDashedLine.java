package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Vertical dashed line between the parts of a bundled cart item (the order assistant's line).
 */
public class VerticalDashedLine extends com.mivaro.mobile.pscassistant.order.storeorder.view.VerticalDashedLine {

    public VerticalDashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
