package com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker.listener.OnItemSelectedListener;

/**
 * The wheel of the delivery time picker.
 */
public class WheelView extends com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener == null ? null
                : (com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener) listener::onItemSelected);
    }

    /** Text size in dp. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size * getResources().getDisplayMetrics().density);
    }
}
