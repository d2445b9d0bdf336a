/*
 * Event that holds one message string, set by the constructor or the setter, with nothing added
 * beyond the base event type.
 */
package com.mivaro.mobile.pscassistant.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class MSTCheckTokenEvent extends SuningEvent {
    private String message;

    public MSTCheckTokenEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
