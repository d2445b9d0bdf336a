package com.mivaro.mobile.mpaas.safekeyboard.callback;

public interface OnReceiveKeyboardError {
}
