/*
 * Event carrying one flag that tells receivers whether to finish an activity; the constructor sets
 * the flag and the setter can change it later.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class FinishActivityEvent extends SuningEvent {
    private boolean finishActivity = false;

    public FinishActivityEvent(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }

    public boolean isFinishActivity() {
        return finishActivity;
    }

    public void setFinishActivity(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }
}
