package com.mivaro.snlive.chat;

/** Hears each change of the socket's connection state. */
public interface WsStatusListener {
    void onWsStatusChange(WsStatus status);
}
