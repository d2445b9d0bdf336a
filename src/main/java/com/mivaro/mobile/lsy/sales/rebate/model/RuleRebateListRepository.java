/*
 * Runs a RuleRebateListTask built from a request bean through a PSCFragmentNetTask attached to the
 * hosting fragment.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.RuleRebateListRequestBean;
import com.mivaro.mobile.lsy.sales.rebate.task.RuleRebateListTask;

import org.json.JSONObject;

public class RuleRebateListRepository implements RuleRebateListDataSource {
    private PSCFragmentNetTask pscNetTask;

    /**
     * Only the net task keeps the fragment; this repository holds no direct reference to it.
     */
    public RuleRebateListRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(fragment);
    }

    @Override
    public void getRuleRebateList(RuleRebateListRequestBean params, int requestID) {
        SuningNetTask<JSONObject> getRuleRebateListTask = new RuleRebateListTask(params);
        getRuleRebateListTask.setId(requestID);
        pscNetTask.executeNetTask(getRuleRebateListTask);
    }
}
