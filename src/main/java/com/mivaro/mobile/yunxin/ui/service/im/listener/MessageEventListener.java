package com.mivaro.mobile.yunxin.ui.service.im.listener;

import com.mivaro.mobile.yunxin.ui.service.im.event.MessageEvent;

/**
 * Receives the message events of the actions it was registered for.
 */
public interface MessageEventListener {

    void onEvent(MessageEvent event);
}
