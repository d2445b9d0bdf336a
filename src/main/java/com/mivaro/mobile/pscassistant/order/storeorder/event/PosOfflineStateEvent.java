/*
 * Event that carries one settlement status string, fixed at construction with no setter.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * pos离线状态切换
 */
public class PosOfflineStateEvent extends SuningEvent {
    /**
     * The constructor always replaces this empty default, so null passes through unchanged.
     */
    private String settlementStatus = "";

    public PosOfflineStateEvent(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getSettlementStatus() {
        return settlementStatus;
    }
}
