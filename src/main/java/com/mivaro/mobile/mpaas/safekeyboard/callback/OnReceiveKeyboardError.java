package com.mivaro.mobile.mpaas.safekeyboard.callback;

/**
 * 安全键盘的错误回调（错误码、错误描述）
 */
public interface OnReceiveKeyboardError {
    void handleError(String code, String message);
}
