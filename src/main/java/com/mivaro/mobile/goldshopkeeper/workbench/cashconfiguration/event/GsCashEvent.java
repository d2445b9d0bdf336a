/*
 * Event whose int type tells listeners what to do; TYPE_UPDATE_LIST (1) is the only code defined
 * here, and setType can change it after construction.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class GsCashEvent extends SuningEvent {

    public static final int TYPE_UPDATE_LIST = 1;

    public GsCashEvent(int type) {
        this.type = type;
    }
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
