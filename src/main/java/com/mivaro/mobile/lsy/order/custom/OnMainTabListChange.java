/*
 * Single-method callback that hands an int type to its implementer.
 */
package com.mivaro.mobile.lsy.order.custom;

public interface OnMainTabListChange {
    void mainListViewTabChange(int type);
}
