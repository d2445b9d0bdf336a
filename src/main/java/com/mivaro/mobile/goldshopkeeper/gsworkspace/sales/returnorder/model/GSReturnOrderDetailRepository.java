/*
 * Wraps an order code in a detail request task, tags it with id 2 and passes it to the supplied
 * activity net task for execution. The result does not come back through this class. The detail
 * presenter passes itself in as that net task, so the response reaches its onNetResult, which
 * picks the case by the same id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task.GSReturnOrderDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSReturnOrderDetailRepository implements GSReturnOrderDetailDataSource {

    private PSCActivityNetTask netTask;

    public GSReturnOrderDetailRepository(PSCActivityNetTask task, SuningLsyBaseActivity activity) {
        this.netTask = task;
        // The activity is attached to the net task once, here, before any request can be executed
        // through it.
        task.setActivity(activity);
    }

    /**
     * 获取退货单详情
     *
     * @param orderCode
     */
    @Override
    public void getReturnOrderDetail(String orderCode) {
        SuningNetTask<JSONObject> task = new GSReturnOrderDetailTask(orderCode);
        // Id 2 must match the case in the detail presenter's onNetResult. If it changes here
        // alone, the response is never turned into a view callback.
        task.setId(2);
        netTask.executeNetTask(task);
    }
}
