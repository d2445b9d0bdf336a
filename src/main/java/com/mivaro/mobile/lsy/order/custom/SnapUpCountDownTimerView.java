package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Hours, minutes and seconds counting down on the order pages (the order assistant's timer view).
 */
public class SnapUpCountDownTimerView extends com.mivaro.mobile.pscassistant.order.storeorder.custom.SnapUpCountDownTimerView {

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
