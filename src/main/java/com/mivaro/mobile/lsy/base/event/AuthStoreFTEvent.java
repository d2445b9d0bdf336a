/*
 * Event carrying one message string, readable through the public field or getMsg.
 */
package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class AuthStoreFTEvent extends SuningEvent {

    public String msg = null;

    public AuthStoreFTEvent(String msg){
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
