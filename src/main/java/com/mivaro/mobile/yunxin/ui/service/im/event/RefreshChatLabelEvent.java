package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * The chat labels were stored anew and are to be shown again.
 */
public class RefreshChatLabelEvent extends MessageEvent {

    public RefreshChatLabelEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }
}
