package com.mivaro.service.ebuy.service.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Log-in state change of the user.
 */
public class UserEvent extends SuningEvent {

    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_LOGOUT = 1;
    public static final int TYPE_LOGIN_CANCEL = 2;
    public static final int TYPE_AUTO_LOGIN = 3;
    public static final int TYPE_AUTO_LOGIN_FAIL = 4;

    private final int eventType;

    public UserEvent(int eventType) {
        super(eventType);
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
