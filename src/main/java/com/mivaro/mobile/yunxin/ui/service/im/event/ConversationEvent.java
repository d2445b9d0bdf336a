package com.mivaro.mobile.yunxin.ui.service.im.event;

import com.mivaro.mobile.yunxin.ui.bean.ConversationInfoEntity;

/**
 * A conversation created by the server for the current chat.
 */
public class ConversationEvent extends MessageEvent {

    private ConversationInfoEntity entity;

    public ConversationEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public ConversationInfoEntity getEntity() {
        return entity;
    }

    public void setEntity(ConversationInfoEntity entity) {
        this.entity = entity;
    }
}
