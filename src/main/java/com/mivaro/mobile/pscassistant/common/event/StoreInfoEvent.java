/*
 * Event that holds only a result code string, set by the constructor or replaced later through the
 * setter, on the base event type.
 */
package com.mivaro.mobile.pscassistant.common.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class StoreInfoEvent extends SuningEvent {

    private String resultCode;

    public StoreInfoEvent(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
