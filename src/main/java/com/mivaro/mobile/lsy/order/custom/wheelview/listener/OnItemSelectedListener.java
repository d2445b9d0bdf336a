/*
 * Callback interface reporting the index of the item a wheel now selects.
 */
package com.mivaro.mobile.lsy.order.custom.wheelview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
