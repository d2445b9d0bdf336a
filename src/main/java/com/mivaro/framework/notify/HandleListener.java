package com.mivaro.framework.notify;

import android.os.Message;

import java.util.List;

/**
 * 数据交互过程中的对消息回调处理公共类
 */
public interface HandleListener {

    /**
     * 获取当前的Handler的定义
     */
    public BaseHandler getCurrentHandler();

    /**
     * 获取当前handler所需要监听的消息
     */
    public List<String> getNotifyAction();

    /**
     * 处理数据事件
     *
     * @param object
     */
    public boolean handleMessage(Message object);

}
