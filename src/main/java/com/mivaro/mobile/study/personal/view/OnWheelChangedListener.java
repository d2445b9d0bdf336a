package com.mivaro.mobile.study.personal.view;

/**
 * The selected item of a wheel changed from oldValue to newValue.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
