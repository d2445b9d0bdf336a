/*
 * Hands a store code to an EvaluateRequest, which runs a task with id 1000 through this presenter,
 * and handleResult turns that task's outcome into a call on the attached EvaluateView. A
 * successful result whose GSEvaluateBean carries data is shown with showEvaluateData. Any other
 * result shows a message and reports the task through StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.request.EvaluateRequest;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.bean.GSEvaluateBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view.EvaluateView;

public class EvaluatePresenter extends BasePresenter<EvaluateView> {
    private EvaluateRequest request;

    public EvaluatePresenter(SuningActivity activity) {
        // The request's constructor binds the activity to this presenter.
        request = new EvaluateRequest(this, activity);
    }

    public void queryEvaluate(String storeCode) {
        request.queryEvaluate(storeCode);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        // A null result, or a result that arrives with no view attached, is ignored after the base
        // class has handled it.
        if (result != null && view != null) {
            switch (task.getId()) {
                // Only id 1000, set by EvaluateRequest, is handled; any other id falls through the
                // switch.
                case 1000:
                    if (result.isSuccess() && result.getData() != null) {
                        GSEvaluateBean evaluateBean = (GSEvaluateBean) result.getData();
                        if (evaluateBean.getData() != null) {
                            view.showEvaluateData(evaluateBean.getData());
                        } else {
                            view.showMessage("");
                            StatisticsToolsUtil.bizCustomData(task);
                        }

                    } else {
                        view.showMessage("");
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
            }
        }

    }
}
