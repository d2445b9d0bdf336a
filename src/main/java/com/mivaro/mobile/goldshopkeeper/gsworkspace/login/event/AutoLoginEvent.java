/*
 * Event that carries one of the STATE_* codes for auto-login progress; the constructor stores any
 * int without checking it against those four values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class AutoLoginEvent extends SuningEvent {

    public static final int STATE_WAIT_LOGIN = 1;
    public static final int STATE_LOGIN_SUCCESS = 2;
    public static final int STATE_LOGIN_COMPLETE = 3;
    public static final int STATE_LOGIN_FILL_INFO = 4;

    private int eventType;
    public AutoLoginEvent(int org){
        eventType = org;
    }
    public int getEventType(){
        return eventType;
    }
}
