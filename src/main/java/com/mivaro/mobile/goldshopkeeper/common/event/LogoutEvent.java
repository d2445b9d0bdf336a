/*
 * A logout event whose message is unset until setMessage is called, so getMessage can return null.
 */
package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 登出消息Event
 */
public class LogoutEvent extends SuningEvent {

    private String message;

    public LogoutEvent() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
