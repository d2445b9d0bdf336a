package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
* Gives the number of orders on one tab of the waiting audits.
*/
public class WaitAuditListNumEvent extends SuningEvent {
    private int position;
    private String num;

    public WaitAuditListNumEvent(int position, String num) {
        this.position = position;
        this.num = num;
    }

    public int getPosition() {
        return position;
    }

    public String getNum() {
        return num;
    }
}
