package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * The order number searched on the pending-orders page.
 */
public class HSRWaitTodoNumEvent extends SuningEvent {

    private final String orderNo;

    public HSRWaitTodoNumEvent(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
