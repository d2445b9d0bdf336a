/*
 * Implements the audit-trail data source with one request. It passes the order number and three
 * audit-reason levels to a task tagged with fixed id 37 and runs it on the activity-bound runner.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.order.task.GetOrderAuditTrailTask;

import org.json.JSONObject;

public class MiningSalesAuditTrailRepository implements MiningSalesAuditTrailDataSource {

    private PSCActivityNetTask pscNetTask;

    /**
     * 查询订单审核记录
     * @param orderNo
     * @param topAuditReason
     * @param secondAuditReason
     * @param thirdAuditReason
     */
    @Override
    public void getOrderAuditTrail(String orderNo, String topAuditReason, String secondAuditReason, String thirdAuditReason) {
        SuningNetTask<JSONObject> netTask = new GetOrderAuditTrailTask(orderNo,topAuditReason,secondAuditReason,thirdAuditReason);
        netTask.setId(37);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * The runner field is assigned only here, and setActivity is applied before any audit query
     * can be made.
     */
    public MiningSalesAuditTrailRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscActivityNetTask;
        pscNetTask.setActivity(activity);
    }

}
