/*
 * Builds the evaluation statistics task for a store code, tags it with id 1000 for
 * EvaluatePresenter.handleResult, and runs it on the executor. The constructor binds the activity
 * to that executor first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.task.EvaluateStatisticsTask;

public class EvaluateRequest {
    private RequestExecutor callback;

    public EvaluateRequest(RequestExecutor callback, SuningActivity context) {
        this.callback = callback;
        callback.setActivity(context);
    }

    public void queryEvaluate(String storeCode) {
        EvaluateStatisticsTask evaluateStatisticsTask = new EvaluateStatisticsTask();
        evaluateStatisticsTask.setStoreCode(storeCode);
        evaluateStatisticsTask.setId(1000);
        callback.executeTask(evaluateStatisticsTask);
    }
}
