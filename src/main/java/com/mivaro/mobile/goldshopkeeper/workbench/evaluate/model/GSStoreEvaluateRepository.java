/*
 * Sends the store evaluation request. The caller's network task handler receives the activity at
 * construction, and each call then executes a new GSEvaluateTask for one store code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.model;

import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants.EvaluateConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task.GSEvaluateTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

/**
 * @类说明：门店评价仓库
 */
public class GSStoreEvaluateRepository {
    //任务执行者
    private PSCActivityNetTask netTask;

    public GSStoreEvaluateRepository(PSCActivityNetTask source, SuningLsyBaseActivity activity) {
        netTask = source;
        netTask.setActivity(activity);
    }

    /**
     * 请求门店评价接口
     * @param storeCode 访问的门店编码
     */
    public void getStoreEvaluateData(String storeCode) {
        GSEvaluateTask evaluateTask = new GSEvaluateTask();
        evaluateTask.setParam(storeCode);
        // Tagged with 1000 so that GSStoreEvaluatePresenter's result switch picks it up; the
        // method returns nothing, and the outcome reaches the handler's onNetResult.
        evaluateTask.setId(EvaluateConstants.REQUEST_EVALUATE_TASK);
        netTask.executeNetTask(evaluateTask);
    }
}
