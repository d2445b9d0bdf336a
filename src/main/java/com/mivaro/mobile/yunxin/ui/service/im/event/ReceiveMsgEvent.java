package com.mivaro.mobile.yunxin.ui.service.im.event;

import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;

/**
 * A message that arrived, or was read, together with the message itself.
 */
public class ReceiveMsgEvent extends MessageEvent {

    private MsgEntity msgEntity;

    public ReceiveMsgEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public MsgEntity getMsgEntity() {
        return msgEntity;
    }

    public void setMsgEntity(MsgEntity msgEntity) {
        this.msgEntity = msgEntity;
    }
}
