/*
 * Generic chat-room message wrapper holding a numeric type, the server msgType, its source, a
 * style and a payload of type D. It reports a fixed priority and an instant-show flag through
 * PriorityChatItem.
 */
package com.jalririo.chatlib.model;

import java.io.Serializable;

/**
 * @desc 直播间消息实体
 */
public class ChatMsgItem<D> implements PriorityChatItem, Serializable {

    /**
     * 消息类型：参见：InputMsgType
     */
    public int type;

    /**
     * 真实消息类型：对应接口传入参数 msgType
     */
    public String msgType;

    /**
     * 消息源：由前端连接 发、收、本地消息 三个来源
     */
    public String belong;

    /**
     * 是否需要即时显示：有本地消息 和 system消息
     */
    public boolean isInstantShow = false;


    /**
     * 消息实体
     */
    public D data;

    /**
     * 消息的风格：对应style字段
     */
    public int style = 0;

    /**
     * 服务端没消息来，但是一波操作之后，有些消息要尽快显示
     */
    @Override
    public boolean isInstant() {
        // Reflects the public isInstantShow field; SendPresenter sets it to true on the messages
        // it builds locally.
        return isInstantShow;
    }

    @Override
    public int getPriority() {
        // Every item reports the same priority, 1, the normal level.
        return 1;
    }
}
