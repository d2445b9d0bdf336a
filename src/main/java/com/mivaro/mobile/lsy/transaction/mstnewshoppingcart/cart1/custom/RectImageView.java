package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Square product image of the order-success list (the components' image view).
 */
public class RectImageView extends com.mivaro.mobile.lsy.components.view.RectImageView {

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
