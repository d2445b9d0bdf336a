/*
 * Fetches one sales order's details through an activity-bound network wrapper, tagging the request
 * task with id 2 and returning nothing to the caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.GetSalesDetailsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class SalesDetailsRepository implements SalesDetailsDataSource {

    private PSCActivityNetTask netTask;

    public SalesDetailsRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.netTask = activityNetTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getOrderDetail(String mOrderId) {
        // The local netTask shadows the field; this.netTask is the wrapper bound to the activity
        // in the constructor.
        SuningNetTask<JSONObject> netTask = new GetSalesDetailsTask(mOrderId);
        netTask.setId(2);
        this.netTask.executeNetTask(netTask);
    }
}
