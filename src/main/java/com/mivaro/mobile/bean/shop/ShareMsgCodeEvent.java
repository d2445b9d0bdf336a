/*
 * Event object carrying a success flag and a type string. Both are set once in the constructor and
 * exposed only through getters.
 */
package com.mivaro.mobile.bean.shop;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 获取分享短信消息两码完成事件
 *
 */
public class ShareMsgCodeEvent extends SuningEvent {
    private boolean success;
    private String type;

    public ShareMsgCodeEvent(boolean success, String type) {
        this.success = success;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }
}
