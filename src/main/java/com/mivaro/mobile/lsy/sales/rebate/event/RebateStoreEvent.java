/*
 * Event pairing an id with a StoreInfo and an init flag; the constructor sets all three, and
 * setters can replace each one afterwards.
 */
package com.mivaro.mobile.lsy.sales.rebate.event;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class RebateStoreEvent extends SuningEvent {
    private String id;
    private StoreInfo storeInfo;
    /**
     * Plain flag read through isInit; nothing in this class gives it a meaning, which is left to
     * the code that posts or handles the event.
     */
    private boolean init;

    public RebateStoreEvent(String id, StoreInfo storeInfo, boolean init) {
        this.id = id;
        this.storeInfo = storeInfo;
        this.init = init;
    }

    public String getId() {
        return id;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public boolean isInit() {
        return init;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }
}
