/*
 * Builds a paged blue A list request and passes it to the network executor given at construction,
 * which is bound to the calling activity there.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.task.GSqureyBlueAListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class GSqureyBlueAListRepository {
    private PSCActivityNetTask netTask;

    public GSqureyBlueAListRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    public void qureyBlueAList(String storeCode, int pagenum, int pagesize) {
        GSqureyBlueAListTask task = new GSqureyBlueAListTask();
        task.setParam(storeCode, pagenum, pagesize);
        // The presenter's onNetResult switches on this id, so it must match the case there or the
        // response is dropped.
        task.setId(119);
        netTask.executeNetTask(task);
    }
}
