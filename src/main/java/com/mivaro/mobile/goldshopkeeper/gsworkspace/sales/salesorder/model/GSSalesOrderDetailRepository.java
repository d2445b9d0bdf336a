/*
 * Requests a sales order's detail by wrapping the order code in a GSSalesOrderDetailTask, tagging
 * it TASK_ID_GET_SALE_ORDER_DETAIL and handing it to an activity-bound net task runner. The
 * constructor binds the runner to the activity, so that binding is in place before getOrderDetail
 * runs. The method returns nothing, so no result comes back through this class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model;

import static com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.constants.SalesConstant.TASK_ID_GET_SALE_ORDER_DETAIL;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task.GSSalesOrderDetailTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

import org.json.JSONObject;

public class GSSalesOrderDetailRepository implements GSSalesOrderDetailDataSource {
    private PSCActivityNetTask activityNetTask;

    public GSSalesOrderDetailRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        // Binding happens once here, before any request can be made.
        this.activityNetTask.setActivity(activity);
    }

    @Override
    public void getOrderDetail(String orderCode) {
        SuningNetTask<JSONObject> taskDetail = new GSSalesOrderDetailTask(orderCode);
        // The id is set before execution so the running task already carries it.
        taskDetail.setId(TASK_ID_GET_SALE_ORDER_DETAIL);
        activityNetTask.executeNetTask(taskDetail);
    }
}
