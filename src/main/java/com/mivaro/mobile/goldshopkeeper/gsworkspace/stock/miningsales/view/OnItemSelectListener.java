/*
 * Callback that receives the index of the row picked in a list popup.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

/**
 * 当有选项被选中时的回调
 */
public interface OnItemSelectListener {
    void onItemSelected(int position);
}
