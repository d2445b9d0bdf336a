/*
 * Event object carrying an id and a tag string; the constructor fills both, and the setters let
 * either side replace them afterwards without creating a new event.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class CommitSuccessEvent extends SuningEvent {
    private String id;
    private String tag;

    public CommitSuccessEvent(String id, String tag) {
        this.tag = tag;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
