/*
 * Callback that reports the selected item's position as a plain int index.
 */
package com.mivaro.mobile.lsy.pos_sales.common.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int position);
}
