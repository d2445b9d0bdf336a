package com.mivaro.mobile.lsy.order.event;

/**
 * A store was chosen or cleared on the order pages: the id tells which ("0", "1", "2"), tag
 * carries the store code (the base module's store event).
 */
public class GetStoreEvent extends com.mivaro.mobile.lsy.base.event.GetStoreEvent {

    public GetStoreEvent(String id, String tag) {
        super(id, tag);
    }
}
