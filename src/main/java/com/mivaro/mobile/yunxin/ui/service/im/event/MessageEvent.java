package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * An event of the message channel: its action, the message it concerns and the conversation
 * channel it belongs to.
 */
public class MessageEvent {

    private final MsgAction action;
    private final String msgId;
    private String channelId;
    private String chatType;
    private boolean needShowRobotTransferDialog;

    public MessageEvent(MsgAction action, String msgId) {
        this.action = action;
        this.msgId = msgId;
    }

    public MsgAction getAction() {
        return action;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public boolean isNeedShowRobotTransferDialog() {
        return needShowRobotTransferDialog;
    }

    public void setNeedShowRobotTransferDialog(boolean needShowRobotTransferDialog) {
        this.needShowRobotTransferDialog = needShowRobotTransferDialog;
    }
}
