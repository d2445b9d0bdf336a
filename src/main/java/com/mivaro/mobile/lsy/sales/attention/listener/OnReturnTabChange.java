/*
 * Callbacks to cancel a dialog and switch the main list tab.
 */
package com.mivaro.mobile.lsy.sales.attention.listener;

public interface OnReturnTabChange {

    void cancelDialog();

    void mainListViewTabChange(int position);
}
