package com.mivaro.snlive.chat;

/** Receives every message of the message service as text. */
public interface MsgCallback {
    void onTextMessage(String message);
}
