/*
 * Single-method callback contract with no arguments and no return value.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.interfaces;

public interface HideKeyBoardListener {
    void onSureHideKeyBoard();
}
