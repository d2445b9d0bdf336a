package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * A channel whose chat became unavailable, with the message that reported it.
 */
public class InvalidChatEvent extends MessageEvent {

    private String subChannelId;
    private String chatId;
    private String msgType;

    public InvalidChatEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMsgType() {
        return msgType;
    }
}
