/*
 * Starts one rule rebate detail request through a PSCActivityNetTask that the constructor attaches
 * to the hosting activity.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetAppRuleRebateDetailsTask;

import org.json.JSONObject;

/**
 * 规则返利明细 （包括退货订单返利）
 */
public class RuleRebateDetailRepository implements RuleRebateDetailSource {
    private PSCActivityNetTask pscNetTask;

    /**
     * Passes the activity to the caller's net task instead of keeping it.
     */
    public RuleRebateDetailRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getAppRebateDetails(String wholesalerCode, String pageNumber, String totalCount, String ticketBillNo) {
        SuningNetTask<JSONObject> getAppRuleRebateDetailsTask = new GetAppRuleRebateDetailsTask(wholesalerCode, pageNumber, totalCount, ticketBillNo);
        getAppRuleRebateDetailsTask.setId(18);
        getAppRuleRebateDetailsTask.setLoadingType(1);
        pscNetTask.executeNetTask(getAppRuleRebateDetailsTask);
    }
}
