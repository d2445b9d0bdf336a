package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * The store cloud signing state changed; the payload travels in data.
 */
public class StoreCloudSignEvent extends SuningEvent {

    private String id;
    private String tag;

    public StoreCloudSignEvent(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }
}
