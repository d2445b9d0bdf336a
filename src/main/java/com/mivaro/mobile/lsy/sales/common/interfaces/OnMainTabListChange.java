/*
 * Callback told the index of the main list tab that was selected.
 */
package com.mivaro.mobile.lsy.sales.common.interfaces;

public interface OnMainTabListChange {
    void mainListViewTabChange(int tabIndex);
}
