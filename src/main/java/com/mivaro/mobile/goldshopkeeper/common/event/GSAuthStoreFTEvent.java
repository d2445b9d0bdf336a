/*
 * An event that carries one message string for the store authentication prompt.
 */
package com.mivaro.mobile.goldshopkeeper.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 门店认证提示event
 */
public class GSAuthStoreFTEvent extends SuningEvent {

    private String message;

    public GSAuthStoreFTEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
