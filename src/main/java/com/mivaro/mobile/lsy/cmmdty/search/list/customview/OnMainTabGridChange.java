/*
 * Callback that reports a main grid tab change by an int index.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

public interface OnMainTabGridChange {
    void mainGridViewTabChange(int which);
}
