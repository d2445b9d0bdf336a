/*
 * Submits an evaluation: submit passes num, remark, store code and coupon id to
 * SubmitEvaluateRequest, which runs a task with id 1003 through this presenter. handleResult maps
 * that task's success to showLoading on the attached EvaluateListView. It maps failure to
 * hideLoading plus a StatisticsToolsUtil report.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.request.SubmitEvaluateRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view.EvaluateListView;

public class SubmitEvaluatePresenter extends BasePresenter<EvaluateListView> {
    private SubmitEvaluateRequest request;

    public SubmitEvaluatePresenter(SuningActivity activity) {
        request = new SubmitEvaluateRequest(this, activity);
    }

    public void submit(String num, String remark, String storeCode, String couponId) {
        request.submit(num, remark, storeCode, couponId);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        if (result != null && view != null) {
            switch (task.getId()) {
                // Only id 1003 is acted on, and only when both the result and the view are
                // non-null; every other id reaches the empty default.
                case 1003:
                    if (result.isSuccess()) {
                        view.showLoading();
                    } else {
                        view.hideLoading();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
