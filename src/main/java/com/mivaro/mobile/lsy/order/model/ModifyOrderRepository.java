/*
 * Requests one order's audit trail from an activity. The constructor binds the injected net task
 * to the activity. getOrderAuditTrail builds the audit-trail task from the order number and
 * customer code, tags it with id 37 and submits it through that net task.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.order.task.GetOrderAuditTrailTask;

import org.json.JSONObject;

public class ModifyOrderRepository implements ModifyOrderDataSource {
    private PSCActivityNetTask pscNetTask;

    public ModifyOrderRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity baseActivity) {
        this.pscNetTask = pscNetTask;
        pscNetTask.setActivity(baseActivity);
    }

    @Override
    public void getOrderAuditTrail(String b2bOrderNo, String customerCode) {
        SuningNetTask<JSONObject> repairTask = new GetOrderAuditTrailTask(b2bOrderNo,customerCode,"","");
        repairTask.setId(37);
        pscNetTask.executeNetTask(repairTask);
    }
}
