/*
 * Runs a RuleRebateDetailsTask built from a request bean through a PSCActivityNetTask attached to
 * the hosting activity.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateDetailsReqBean;
import com.mivaro.mobile.lsy.sales.rebate.task.RuleRebateDetailsTask;

import org.json.JSONObject;

public class RuleRebateDetailsRepository implements RuleRebateDetailsDataSource {
    private PSCActivityNetTask pscNetTask;

    /**
     * Gives the activity to the net task.
     */
    public RuleRebateDetailsRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getRuleRebateDetails(RuleRebateDetailsReqBean params, int requestID) {
        SuningNetTask<JSONObject> getRuleRebateDetailsTask = new RuleRebateDetailsTask(params);
        getRuleRebateDetailsTask.setId(requestID);
        pscNetTask.executeNetTask(getRuleRebateDetailsTask);
    }
}
