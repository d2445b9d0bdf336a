package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Asks open lists to reload; id and tag name what changed (both may be empty).
 */
public class RefreshListEvent extends SuningEvent {

    private String id;
    private String tag;

    public RefreshListEvent(String id, String tag) {
        this.id = id;
        this.tag = tag;
    }
}
