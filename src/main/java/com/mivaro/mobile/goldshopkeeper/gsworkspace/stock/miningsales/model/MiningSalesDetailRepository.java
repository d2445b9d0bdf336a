/*
 * Sends order detail and follow-up requests through one activity-bound network wrapper. Each
 * method builds a task, tags it with its own id and hands it to the wrapper, returning nothing to
 * the caller.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.GetOrderFollowTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.GetPurchaseOrderDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.NewGetOrderFollowTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class MiningSalesDetailRepository implements MiningSalesDetailDataSource {

    private PSCActivityNetTask netTask;

    /**
     * The activity is bound once here, so every later request runs against it; the wrapper is
     * shared, not created per call.
     */
    public MiningSalesDetailRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.netTask = activityNetTask;
        this.netTask.setActivity(activity);
    }

    @Override
    public void getOrderDetail(String mOrderId) {
        // The local netTask shadows the field: this.netTask below is the shared wrapper, while the
        // local is the single request.
        SuningNetTask<JSONObject> netTask = new GetPurchaseOrderDetailTask(mOrderId);
        netTask.setId(2);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getOrderFollow(String mOrderNumber) {
        SuningNetTask<JSONObject> netTask = new GetOrderFollowTask(mOrderNumber);
        // Ids 2, 3 and 4 differ between the three request types of this class.
        netTask.setId(3);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getOrderItemFollow(String mOrderId) {
        SuningNetTask<JSONObject> netTask = new NewGetOrderFollowTask(mOrderId);
        netTask.setId(4);
        this.netTask.executeNetTask(netTask);
    }
}
