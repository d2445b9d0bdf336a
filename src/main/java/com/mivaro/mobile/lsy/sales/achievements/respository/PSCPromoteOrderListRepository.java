/*
 * Builds the promote-order-list request from caller-supplied parameters and runs it on the
 * activity net task given at construction. The result is delivered to that task's onNetResult
 * under id 33246.
 */
package com.mivaro.mobile.lsy.sales.achievements.respository;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.achievements.task.GetPromoteOrderListTask;

import java.util.List;

public class PSCPromoteOrderListRepository {

    PSCActivityNetTask netTask;

    public PSCPromoteOrderListRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.netTask = activityNetTask;
        // Binds the task to the activity once, at construction.
        netTask.setActivity(activity);
    }

    public void getPromoteOrderList(List<NameValuePair> list) {
        GetPromoteOrderListTask task = new GetPromoteOrderListTask();
        task.setParams(list);
        // The presenters' onNetResult matches on this exact id.
        task.setId(33246);
        netTask.executeNetTask(task);
    }
}
