/*
 * Thin static wrapper over the default EventBus instance: subscribers register and unregister
 * through it, and sendMessage posts a GlobalMsg to the subscribers registered for that event type.
 */
package com.mivaro.mobilepos.libsmartpos.message;

import com.mivaro.mobilepos.libsmartpos.global.GlobalMsg;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局消息辅助类
 */
public class MessageHelper {

    /**
     * 注册事件总线
     */
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /**
     * 解除事件总线
     */
    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发送消息
     *
     * @param msg 消息内容
     */
    public static void sendMessage(GlobalMsg msg) {
        EventBus.getDefault().post(msg);
    }

}
