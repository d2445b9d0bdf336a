package com.mivaro.snlive.msg;

import com.mivaro.snlive.chat.WsStatus;

/** Hears the connection state of the message service. */
public interface WsConnectStatus {
    void onConnectStatusChanged(WsStatus status);
}
