package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * A store was chosen or cleared: the id tells which (for example "0", "1", "2"), tag carries the store code.
 */
public class GetStoreEvent extends SuningEvent {

    private String id;
    private String tag;

    public GetStoreEvent(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }
}
