/*
 * Carries an id and a tag as a SuningEvent; the constructor sets both together, setters can change
 * either later, and receivers read them back through the getters.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monitor.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class CommitSuccessEvent extends SuningEvent {

    public CommitSuccessEvent(String id, String tag) {
        this.tag = tag;
        this.id = id;

    }

    private String tag;
    //用来标识某个对象
    private String id;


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
