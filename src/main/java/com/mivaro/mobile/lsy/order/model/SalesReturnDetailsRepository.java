/*
 * Loads one return order's details for an activity. The constructor binds the net task to the
 * activity. getOrderDetail builds the details task from the return order number, tags it with id 2
 * and submits it through that net task.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.order.task.GetSalesReturnDetailsTask;

import org.json.JSONObject;

public class SalesReturnDetailsRepository implements SalesReturnDetailsDataSource {
    private PSCActivityNetTask pscNetTask;

    public SalesReturnDetailsRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity baseActivity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(baseActivity);
    }

    @Override
    public void getOrderDetail(String returnOrderNo) {
        SuningNetTask<JSONObject> task = new GetSalesReturnDetailsTask(returnOrderNo);
        task.setId(0x02);
        pscNetTask.executeNetTask(task);
    }
}
