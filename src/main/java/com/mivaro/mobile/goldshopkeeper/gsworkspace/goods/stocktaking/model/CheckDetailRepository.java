/*
 * Sends a CheckDetailTask built from pairs the caller supplies. The constructor binds the shared
 * PSCActivityNetTask to the activity, and getTakeItemList tags each new task with id 9 before
 * running it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.task.CheckDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class CheckDetailRepository {
    private PSCActivityNetTask netTask;

    public CheckDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    public void getTakeItemList(List<NameValuePair> pairs) {
        CheckDetailTask checkDetailTask = new CheckDetailTask();
        // No keys are added here, unlike the repositories that add storeCode themselves, so the
        // list must already carry everything the request needs.
        checkDetailTask.setParams(pairs);
        checkDetailTask.setId(9);
        netTask.executeNetTask(checkDetailTask);
    }
}
