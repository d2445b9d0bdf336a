/*
 * Callback for soft keyboard changes: whether it popped up, and its height.
 */
package com.mivaro.mobile.lsy.base.immersionbar;

public interface OnKeyboardListener {
    /**
     * 软键盘监听变化情况
     */
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
