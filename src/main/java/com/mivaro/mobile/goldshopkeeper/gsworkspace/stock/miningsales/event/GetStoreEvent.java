package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the purchase lists to filter (id) by a value (tag), such as a store or a channel.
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
