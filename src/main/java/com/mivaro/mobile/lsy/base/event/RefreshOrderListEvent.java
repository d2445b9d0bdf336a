/*
 * Event asking order lists to refresh, tagged with an eventType code taken from the CONSTANT_
 * values.
 */
package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class RefreshOrderListEvent extends SuningEvent {

    public static final int CONSTANT_DEFAULT_EVENT = 0;
    public static final int CONSTANT_DELETE_ORDER_EVENT = 1;
    public static final int CONSTANT_EVALUATION_SUCCESS_EVENT = 2;
    public static final int CONSTANT_CANCEL_ALLOCATE_BY_FREIGHT_CODE_EVENT = 3;
    public static final int CONSTANT_SUBSCRIBE_PICK_UP_SUCCESS_EVENT = 5;

    /**
     * The -1 initializer is always overwritten, because both constructors assign eventType. The
     * no-argument constructor picks CONSTANT_DEFAULT_EVENT, which is 0.
     */
    private int eventType = -1;

    public RefreshOrderListEvent() {
        eventType = CONSTANT_DEFAULT_EVENT;
    }

    public RefreshOrderListEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
