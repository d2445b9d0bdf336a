/*
 * Builds duty-detail request tasks and hands them to the presenter's net task, which runs them and
 * routes each reply back by task id. The constructor binds the activity to the net task once,
 * before any request is sent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.model;

import com.mivaro.mobile.goldshopkeeper.workbench.complaint.task.GetDutyDetailFromComplainTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.task.GetDutyDetailTask;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.view.ClearDutyDataSource;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class ClearDutyRepository implements ClearDutyDataSource {

    private PSCActivityNetTask netTask;

    public ClearDutyRepository(PSCActivityNetTask netTask,SuningLsyBaseActivity activity){
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getDutyDetail(String rsId ,String storecode) {
        GetDutyDetailTask getDutyDetailTask = new GetDutyDetailTask();
        // Id 1001 is the value the presenter's result switch matches to recognise this reply.
        getDutyDetailTask.setId(1001);
        getDutyDetailTask.setRsId(rsId);
        getDutyDetailTask.setStorecode(storecode);
        netTask.executeNetTask(getDutyDetailTask);
    }

    @Override
    public void getDutyDetailFromTaskId(String rsId) {
        GetDutyDetailFromComplainTask getDutyDetailTask = new GetDutyDetailFromComplainTask();
        // Id 1003 shares the presenter's branch with 1001, so both lookups must yield the same
        // response type.
        getDutyDetailTask.setId(1003);
        getDutyDetailTask.setRsId(rsId);
        netTask.executeNetTask(getDutyDetailTask);
    }
}
