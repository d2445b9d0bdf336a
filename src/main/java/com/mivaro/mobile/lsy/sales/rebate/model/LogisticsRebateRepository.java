/*
 * Implements both logistics rebate requests by wrapping the request bean in a task and running it
 * through a PSCFragmentNetTask attached to the hosting fragment. Both use the caller's request id
 * and set no loading type.
 */
package com.mivaro.mobile.lsy.sales.rebate.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.sales.rebate.bean.LogisticsRebateListReqBean;
import com.mivaro.mobile.lsy.sales.rebate.bean.NewLogisticsRebateReqBean;
import com.mivaro.mobile.lsy.sales.rebate.task.LogisticsRebateTask;
import com.mivaro.mobile.lsy.sales.rebate.task.NewLogisticsRebateTask;

import org.json.JSONObject;

public class LogisticsRebateRepository implements LogisticsRebateDataSource {
    private PSCFragmentNetTask pscNetTask;

    public LogisticsRebateRepository(PSCFragmentNetTask pscNetTask, SuningLsyBaseFragment fragment) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setFragment(fragment);
    }

    @Override
    public void getRuleRebateList(LogisticsRebateListReqBean params, int requestID) {
        // Runs a LogisticsRebateTask built from the LogisticsRebateListReqBean, tagged with
        // requestID.
        SuningNetTask<JSONObject> getCloudRebateTask = new LogisticsRebateTask(params);
        getCloudRebateTask.setId(requestID);
        pscNetTask.executeNetTask(getCloudRebateTask);
    }

    @Override
    public void getLogisticsRebateListData(NewLogisticsRebateReqBean params, int requestID) {
        // Follows the same pattern with NewLogisticsRebateTask and NewLogisticsRebateReqBean; the
        // bean is handed over whole, so its fields alone decide the request.
        SuningNetTask<JSONObject> getLogisticsRebateTask = new NewLogisticsRebateTask(params);
        getLogisticsRebateTask.setId(requestID);
        pscNetTask.executeNetTask(getLogisticsRebateTask);
    }
}
