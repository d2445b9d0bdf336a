/*
 * Fetches express data for an ExpressView. loadExpressDetail calls loadSummary on a
 * RebateDetailPresenter that was built with this presenter as its callback, and onTaskResult turns
 * the reply for task id 1 into a view call. A successful result with non-null data is cast to
 * ExpressRespBean, and its inner data goes to showExpressData with no response-code check.
 * Otherwise the task is recorded with StatisticsToolsUtil and onLoadError is shown.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.ExpressView;

public class ExpressDetailPresenter extends BasePresenter<ExpressView> {

    /**
     * Final and created once in the constructor, so every load from this presenter goes through
     * the same helper and callback.
     */
    private final RebateDetailPresenter expressModel;

    public ExpressDetailPresenter(SuningActivity activity) {
        expressModel = new RebateDetailPresenter(this, activity);
    }

    public void loadExpressDetail() {
        expressModel.loadSummary();
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // Only id 1 is handled; other ids leave the view untouched.
        switch (task.getId()) {
            case 1:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ExpressRespBean expressRespBean = (ExpressRespBean) result.getData();
                    if (expressRespBean != null) {
                        view.showExpressData(expressRespBean.getData());
                    } else {
                        view.showEmptyState();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onLoadError();
                }
                break;
        }
    }

}
