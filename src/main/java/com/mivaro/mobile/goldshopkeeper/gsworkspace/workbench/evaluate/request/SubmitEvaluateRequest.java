/*
 * Packs num, remark, store code and coupon id into a SaveLotteryTask and tags it with id 1003,
 * which SubmitEvaluatePresenter.handleResult matches. It then runs the task on the executor that
 * was bound to the activity at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.task.SaveLotteryTask;

public class SubmitEvaluateRequest {
    private RequestExecutor callback;

    public SubmitEvaluateRequest(RequestExecutor callback, SuningActivity context) {
        this.callback = callback;
        callback.setActivity(context);
    }

    public void submit(String num, String remark, String storeCode, String couponId) {
        SaveLotteryTask task = new SaveLotteryTask();
        task.setParams(num, remark, storeCode, couponId);
        task.setId(1003);
        callback.executeTask(task);
    }
}
