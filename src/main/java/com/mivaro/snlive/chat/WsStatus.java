package com.mivaro.snlive.chat;

/** Connection state of the message socket. */
public enum WsStatus {
    CONNECTED,
    DISCONNECTED,
    RECONNECTING,
    EXCEPTION,
    FAILURE
}
