/*
 * Runs recovery-detail requests through an activity-bound executor. Each method builds a task,
 * stamps it with the caller's id, attaches the caller's name-value parameters and executes it.
 * Handling the reply is left to the executor's receiver.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.CancelDispatchingOrderTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.QueryServerRecycleDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.task.QueryStoreRecycleDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import java.util.List;

public class RecoveryDetailRepository {

    private PSCActivityNetTask netTask;
    public RecoveryDetailRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.netTask = task;
        this.netTask.setActivity(activity);
    }

    /**
     * The parameter list goes to the task as given and nothing is added here, so the caller must
     * supply every field the request needs.
     */
    public void cancelDispatchingOrder( int taskId, List<NameValuePair> paramList) {
        CancelDispatchingOrderTask task = new CancelDispatchingOrderTask();
        task.setId(taskId);
        task.setParams(paramList);
        netTask.executeNetTask(task);
    }


    /**
     * The server and store detail queries differ only in their task class. The id passed in is
     * what lets the receiver tell their replies apart.
     */
    public void queryServerRecycleDetail(int taskId, List<NameValuePair> params) {
        QueryServerRecycleDetailTask task = new QueryServerRecycleDetailTask();
        task.setId(taskId);
        task.setParams(params);
        netTask.executeNetTask(task);
    }

    public void queryStoreRecycleDetail(int taskId, List<NameValuePair> params) {
        QueryStoreRecycleDetailTask task = new QueryStoreRecycleDetailTask();
        task.setId(taskId);
        task.setParams(params);
        netTask.executeNetTask(task);
    }
}
