/*
 * Event carrying an int type code given at construction and read back by getEventType;
 * TYPE_GET_PRODUCT is a mutable static that defaults to 0.
 */
package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ComfirmGetProductEvent extends SuningEvent {

    public static int TYPE_GET_PRODUCT;
    private int type;

    public ComfirmGetProductEvent(int type) {
        this.type = type;
    }

    public int getEventType() {
        return type;
    }
}
