package com.mivaro.mobile.study.personal.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The components module's wheel, reporting changes to this module's listeners.
 */
public class WheelView extends com.mivaro.mobile.lsy.components.view.wheel.view.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        super.addChangingListener((wheel, oldValue, newValue) -> listener.onChanged(this, oldValue, newValue));
    }
}
