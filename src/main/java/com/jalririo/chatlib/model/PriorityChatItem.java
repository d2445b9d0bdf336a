package com.jalririo.chatlib.model;

/**
 * 消息的优先级别
 *
 */
public interface PriorityChatItem {


    /**
     * 服务端没消息来，但是一波操作之后，有些消息要要显示
     * 目前属于系统消息，就先这样了，后续抽象出来
     * 就新建一个继承{@link PriorityChatItem}的类型即可
     */
    boolean isInstant();

    /**
     * 1 普通消息   默认权限
     */
    int getPriority();
}
