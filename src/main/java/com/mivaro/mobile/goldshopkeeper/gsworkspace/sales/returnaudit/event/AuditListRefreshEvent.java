package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Tells the return audit list that an order passed (1) or failed (2) its audit.
*/
public class AuditListRefreshEvent extends SuningEvent {
    private int type;

    public AuditListRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
