package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * The user's profile changed; status tells how.
 */
public class UserInfoEvent extends SuningEvent {

    private String status;

    public UserInfoEvent(String status) {
        this.status = status;
    }
}
