/*
 * Event that carries one period string, fixed at construction and exposed only through a getter.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * 报盘时间切换
 */
public class PosOfflinePeriodEvent extends SuningEvent {
    /**
     * The empty default is always overwritten by the constructor, so a null argument stays null.
     */
    private String period = "";

    public PosOfflinePeriodEvent(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }
}
