/*
 * Starts the overdue deduction detail request through a PSCActivityNetTask that the constructor
 * attaches to the hosting activity.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetDetailOverdueDeductionTask;

import org.json.JSONObject;

public class DetailOverdueDeductionRepository implements DetailOverdueDeductionDataSource {

    private PSCActivityNetTask pscNetTask;

    /**
     * Gives the activity to the passed-in net task, which the caller still holds, rather than
     * keeping it here.
     */
    public DetailOverdueDeductionRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getDetailOverdueDeuction(String orderNo, String storeCode) {
        SuningNetTask<JSONObject> getDetailOverdueDeductionTask = new GetDetailOverdueDeductionTask(orderNo, storeCode);
        getDetailOverdueDeductionTask.setId(37);
        getDetailOverdueDeductionTask.setLoadingType(1);
        pscNetTask.executeNetTask(getDetailOverdueDeductionTask);
    }
}
