/*
 * Starts the fixed-fee rebate activities request through a PSCActivityNetTask that the constructor
 * sets up with the hosting activity.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetFixedFeeRebateTask;

import org.json.JSONObject;

public class FixedFeeRebateActivitiesRepository implements FixedFeeRebateActivitiesDataSource {

    private PSCActivityNetTask pscNetTask;

    /**
     * Stores the net task and passes the activity to it; the repository keeps no reference of its
     * own to the activity.
     */
    public FixedFeeRebateActivitiesRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getFixedFeeRebateActivities(String pageNumber) {
        SuningNetTask<JSONObject> getFixedFeeRebateTask = new GetFixedFeeRebateTask(pageNumber);
        getFixedFeeRebateTask.setId(38);
        getFixedFeeRebateTask.setLoadingType(1);
        pscNetTask.executeNetTask(getFixedFeeRebateTask);
    }
}
