package com.mivaro.mobile.lsy.order.custom.wheelview.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.lsy.order.custom.wheelview.listener.OnItemSelectedListener;

/**
 * Wheel of the order pickers (the common picker wheel), reporting selections to this module's
 * OnItemSelectedListener.
 */
public class WheelView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : listener::onItemSelected);
    }
}
