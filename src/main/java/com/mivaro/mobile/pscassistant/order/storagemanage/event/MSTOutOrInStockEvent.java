package com.mivaro.mobile.pscassistant.order.storagemanage.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Tells the out-stock (3) or in-stock (4) lists that an order was handled.
 */
public class MSTOutOrInStockEvent extends SuningEvent {

    private final int type;

    public MSTOutOrInStockEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
