/*
 * Loads a sales order's details for an activity through an activity-bound net task set up in the
 * constructor. Both overloads build the same task class, and the longer one adds entryId. Both tag
 * the task with id 2, so the result carries the same id whichever overload was called.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.order.task.GetSalesDetailsTask;

import org.json.JSONObject;

public class SalesDetailsRepository  implements SalesDetailsDataSource{
    private PSCActivityNetTask pscNetTask;

    public SalesDetailsRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity baseActivity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(baseActivity);
    }

    @Override
    public void getOrderDetail(String b2bOrderNo, String customerCode) {
        SuningNetTask<JSONObject> task = new GetSalesDetailsTask(b2bOrderNo,customerCode);
        task.setId(0x02);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getOrderDetail(String b2bOrderNo, String customerCode, String entryId) {
        // entryId is passed as a third constructor argument; the other arguments match the
        // two-argument overload.
        SuningNetTask<JSONObject> task = new GetSalesDetailsTask(b2bOrderNo,customerCode,entryId);
        task.setId(0x02);
        pscNetTask.executeNetTask(task);
    }
}
