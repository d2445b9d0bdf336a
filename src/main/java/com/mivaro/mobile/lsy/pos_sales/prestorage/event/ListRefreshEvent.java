/*
 * Event object carrying a single int type, set through the constructor or setter; the no-arg
 * constructor leaves it at 0.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * things : 再营销
 */
public class ListRefreshEvent extends SuningEvent{

    private int type;

    public ListRefreshEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ListRefreshEvent(int type){
        this.type = type;
    }
}
