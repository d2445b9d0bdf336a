package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

/**
 * 安全键盘显示/隐藏
 */
public interface KeyboardListener2 {
    void onShow();

    void onHide();
}
