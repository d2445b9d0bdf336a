/*
 * Forwards one camera autofocus result to a Handler as a message, delayed by 1.5 s.
 */
package com.mivaro.mobile.lsy.scanmod.zxing;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * 聚焦回调
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {

    private static final String logTag = AutoFocusCallback.class.getSimpleName();

    private Handler handler;
    private int messageId;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

        //如果handler不为空，发送一个自动聚焦的信息，然后延迟1.5秒
        if (handler != null) {
            // The success flag travels as the message object. The handler is then cleared, so
            // setHandler() must be called again before the next message is sent.
            Message message = handler.obtainMessage(messageId, success);
            handler.sendMessageDelayed(message, 1500L);
            handler = null;
        }
    }

    public void setHandler(Handler handler, int messageId) {
        this.handler = handler;
        this.messageId = messageId;
    }

}
