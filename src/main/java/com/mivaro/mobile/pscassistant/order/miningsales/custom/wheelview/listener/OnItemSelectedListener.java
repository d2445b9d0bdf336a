package com.mivaro.mobile.pscassistant.order.miningsales.custom.wheelview.listener;

/**
 * Told the index a wheel stopped at.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
