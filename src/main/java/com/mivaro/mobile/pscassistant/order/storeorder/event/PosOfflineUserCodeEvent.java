/*
 * Event that carries one user code string, fixed at construction with no setter.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * pos离线品管ID切换
 */
public class PosOfflineUserCodeEvent extends SuningEvent {
    /**
     * The constructor always replaces this empty default, null included.
     */
    private String userCode = "";

    public PosOfflineUserCodeEvent(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode() {
        return userCode;
    }
}
