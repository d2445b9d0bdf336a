package com.mivaro.mobile.yunxin.ui.service.im.event;

/**
 * A change of the send state of an outgoing message, with the time the server gave it.
 */
public class SendMsgEvent extends MessageEvent {

    private int msgStatus;
    private long msgTime;

    public SendMsgEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
