package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Login state change: type 0 logged in, 1 logged out.
 */
public class LoginStatusEvent extends SuningEvent {

    private final int type;

    public LoginStatusEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
