package com.mivaro.mobile.lsy.components.pickerview.listener;

/**
 * Told the positions of an OptionsPickerView whenever a wheel moves.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
