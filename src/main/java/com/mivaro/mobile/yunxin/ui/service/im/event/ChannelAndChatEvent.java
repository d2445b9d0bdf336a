package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * A message of a sub-channel: the channel group it belongs to and its chat.
 */
public class ChannelAndChatEvent extends MessageEvent {

    private String channelGroup;
    private String chatId;

    public ChannelAndChatEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public String getChannelGroup() {
        return channelGroup;
    }

    public void setChannelGroup(String channelGroup) {
        this.channelGroup = channelGroup;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
