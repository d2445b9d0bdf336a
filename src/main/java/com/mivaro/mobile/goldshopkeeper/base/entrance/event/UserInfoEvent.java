package com.mivaro.mobile.goldshopkeeper.base.entrance.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Posted after the employee's profile was read or changed; tag "1" asks for a reload.
 */
public class UserInfoEvent extends SuningEvent {

    private final String tag;

    public UserInfoEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
