/*
 * Callback that reports whether the bottom navigation bar is shown.
 */
package com.mivaro.mobile.lsy.base.immersionbar;

public interface OnNavigationBarListener {
    /**
     * 底部虚拟键盘监听情况
     */
    void onNavigationBarChange(boolean show);
}
