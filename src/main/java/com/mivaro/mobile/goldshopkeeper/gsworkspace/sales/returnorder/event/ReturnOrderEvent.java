package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the return order lists to filter (id) by a value (tag).
*/
public class ReturnOrderEvent extends SuningEvent {
    private String id;
    private String tag;

    public ReturnOrderEvent(String id, String tag) {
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
