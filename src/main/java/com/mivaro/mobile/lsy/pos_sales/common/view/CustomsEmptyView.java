package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Empty-list placeholder with an image and a message.
 */
public class CustomsEmptyView extends com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView {

    public CustomsEmptyView(Context context) {
        super(context);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomsEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
