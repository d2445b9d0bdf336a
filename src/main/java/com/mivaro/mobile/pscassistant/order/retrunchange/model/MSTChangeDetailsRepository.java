/*
 * Holds the shared network task and binds it to the given activity in its constructor; it defines
 * no request methods of its own.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class MSTChangeDetailsRepository {
    private PSCActivityNetTask netTask;

    public MSTChangeDetailsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }
}
