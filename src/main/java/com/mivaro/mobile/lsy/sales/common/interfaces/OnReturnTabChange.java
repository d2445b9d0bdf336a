/*
 * Callback that switches the main list by return type or cancels the dialog.
 */
package com.mivaro.mobile.lsy.sales.common.interfaces;

public interface OnReturnTabChange {
    void mainListViewTabChange(int returnType);

    void cancelDialog();
}
