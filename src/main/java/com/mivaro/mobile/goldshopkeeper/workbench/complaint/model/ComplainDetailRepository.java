/*
 * Sends the complaint detail request: the constructor attaches the activity to the given net task,
 * and each getComplaintDetail call builds a fresh task and executes it through that net task.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.model;

import com.mivaro.mobile.goldshopkeeper.workbench.complaint.task.GetComplaintDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.ComplainDetailDataSource;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class ComplainDetailRepository implements ComplainDetailDataSource {
    private PSCActivityNetTask netTask;

    public ComplainDetailRepository(PSCActivityNetTask netTask,SuningLsyBaseActivity activity){
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getComplaintDetail(String taskId,String storeCode) {
        GetComplaintDetailTask getComplaintDetailTask = new GetComplaintDetailTask();
        // Id 1002 is the value the detail presenter switches on when the reply arrives.
        getComplaintDetailTask.setId(1002);
        getComplaintDetailTask.setStoreCode(storeCode);
        getComplaintDetailTask.setTaskId(taskId);
        netTask.executeNetTask(getComplaintDetailTask);
    }
}
