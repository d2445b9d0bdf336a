/*
 * Callback that receives the selected item's position as an int.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom.scrollpicker.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int position);

}
