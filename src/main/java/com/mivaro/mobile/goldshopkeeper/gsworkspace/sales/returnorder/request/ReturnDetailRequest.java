/*
 * Builds the refund detail task for an order code and tags it with id 2 so the presenter can
 * recognise its result. It then runs the task through the executor given at construction, which is
 * first attached to the activity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task.ReturnDetailTask;

/**
 * 退款单详情
 */
public class ReturnDetailRequest {
    private RequestExecutor view;

    public ReturnDetailRequest(RequestExecutor view, SuningActivity activity) {
        this.view = view;
        this.view.attach(activity);
    }

    public void requestDetail(String orderCode) {
        ReturnDetailTask task = new ReturnDetailTask(orderCode);
        task.setId(2);
        view.executeTask(task);
    }
}
