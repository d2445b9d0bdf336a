package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scrolling wheel of the sales order dialogs; its changing listeners are told this wheel and the
 * old and new index.
 */
public class WheelView extends com.mivaro.mobile.lsy.components.view.wheel.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        super.addChangingListener((wheel, oldValue, newValue) -> listener.onChanged(WheelView.this, oldValue, newValue));
    }
}
