/*
 * Passes a finished network task's result to the manager's saveResult, and only when the task id
 * is R.id.task_ab_test.
 */
package com.mivaro.mobile.manager.abtest;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

/**
 * AB测试回调
 *
 */
class ABTestResultListener implements SuningNetTask.OnResultListener {
    ABTestManager manager;

    @Override
    public <T> void onResult(SuningNetTask<T> task,
                             SuningNetResult result) {
        if (task.getId() == R.id.task_ab_test) {
            manager.saveResult(result);
        }
    }
}
