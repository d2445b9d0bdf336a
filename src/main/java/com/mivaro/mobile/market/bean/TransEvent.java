package com.mivaro.mobile.market.bean;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Moves the market's tab strip: message "上" moves it up, any other message down.
 */
public class TransEvent extends SuningEvent {

    private final String msg;

    public TransEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
