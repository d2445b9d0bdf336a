/*
 * Starts four rebate action requests through a PSCActivityNetTask attached to the hosting
 * activity. Only two task classes are used: detail calls build GetRebateTodayActionDetailTask and
 * list calls build GetRebateTodayActionListTask. The fixed id is therefore what separates today
 * requests from join requests: 21 for the today list, 22 for the join list, 23 for today detail
 * and 24 for join detail. Each call sets loading type 1.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateActionParams;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateTodayActionDetailTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetRebateTodayActionListTask;

import org.json.JSONObject;

public class RebateActionRepository implements RebateActionSource {
    private PSCActivityNetTask pscNetTask;

    /**
     * Hands the activity to the net task; the repository keeps only the net task.
     */
    public RebateActionRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getJoinActionDetail(RebateActionParams params) {
        // Uses the same task class and the same params as getTodayActionDetail; only id 24 instead
        // of 23 differs.
        SuningNetTask<JSONObject> getJoinActionDetailTask = new GetRebateTodayActionDetailTask(params);
        getJoinActionDetailTask.setId(24);
        getJoinActionDetailTask.setLoadingType(1);
        pscNetTask.executeNetTask(getJoinActionDetailTask);
    }

    @Override
    public void getJoinActionList(RebateActionParams params) {
        // Uses the same list task class as getTodayActionList; id 22 instead of 21 is the only
        // difference.
        SuningNetTask<JSONObject> getJoinActionDetailTask = new GetRebateTodayActionListTask(params);
        getJoinActionDetailTask.setId(22);
        getJoinActionDetailTask.setLoadingType(1);
        pscNetTask.executeNetTask(getJoinActionDetailTask);
    }

    @Override
    public void getTodayActionDetail(RebateActionParams params) {
        SuningNetTask<JSONObject> getTaodayActionDetailTask = new GetRebateTodayActionDetailTask(params);
        getTaodayActionDetailTask.setId(23);
        getTaodayActionDetailTask.setLoadingType(1);
        pscNetTask.executeNetTask(getTaodayActionDetailTask);
    }

    @Override
    public void getTodayActionList(RebateActionParams params) {
        SuningNetTask<JSONObject> getTodayActionListTask = new GetRebateTodayActionListTask(params);
        getTodayActionListTask.setId(21);
        getTodayActionListTask.setLoadingType(1);
        pscNetTask.executeNetTask(getTodayActionListTask);
    }
}
