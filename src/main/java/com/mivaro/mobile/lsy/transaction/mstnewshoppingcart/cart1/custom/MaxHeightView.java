package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Frame that stops growing at its maximum height, for the seller list of the confirm page.
 */
public class MaxHeightView extends com.mivaro.mobile.lsy.order.view.MaxHeightView {

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
