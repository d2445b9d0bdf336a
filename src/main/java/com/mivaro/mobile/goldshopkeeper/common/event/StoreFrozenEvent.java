package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Posted when the server reports the store as frozen; carries the server's message.
 */
public class StoreFrozenEvent extends SuningEvent {

    private final String message;

    public StoreFrozenEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
