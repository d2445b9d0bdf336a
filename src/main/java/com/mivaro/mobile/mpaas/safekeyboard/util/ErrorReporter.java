package com.mivaro.mobile.mpaas.safekeyboard.util;

import com.mivaro.mobile.mpaas.safekeyboard.SNSafeKeyboard;
import com.mivaro.mobile.mpaas.safekeyboard.callback.OnReceiveKeyboardError;

/**
 * 把安全键盘的错误交给接入方注册的回调
 */
public class ErrorReporter {

    public static void report(String code, String message) {
        Logger2.log("ErrorReporter", code + ":" + message);
        OnReceiveKeyboardError callback = SNSafeKeyboard.getOnReceiveKeyboardError();
        if (callback != null) {
            callback.handleError(code, message);
        }
    }
}
