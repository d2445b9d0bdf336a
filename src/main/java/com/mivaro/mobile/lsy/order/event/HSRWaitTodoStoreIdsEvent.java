/*
 * Event carrying one store ids string set at construction; the setter can replace it, so receivers
 * see the last value set.
 */
package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class HSRWaitTodoStoreIdsEvent extends SuningEvent {
    private String storeIds;

    public String getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    public HSRWaitTodoStoreIdsEvent(String storeIds) {
        this.storeIds = storeIds;
    }
}
