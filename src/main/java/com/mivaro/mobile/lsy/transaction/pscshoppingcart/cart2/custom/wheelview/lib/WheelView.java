package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.wheelview.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.wheelview.listener.OnItemSelectedListener;

/**
 * Wheel of the install-time picker (the common picker wheel).
 */
public class WheelView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : listener::onItemSelected);
    }
}
