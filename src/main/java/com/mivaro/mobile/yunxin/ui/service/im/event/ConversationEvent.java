package com.mivaro.mobile.yunxin.ui.service.im.event;

import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;

/**
 * A conversation created by the server for the current chat.
 */
public class ConversationEvent extends MessageEvent {

    private ConversationEntity entity;

    public ConversationEvent(MsgAction action, String msgId) {
        super(action, msgId);
    }

    public ConversationEntity getEntity() {
        return entity;
    }
}
