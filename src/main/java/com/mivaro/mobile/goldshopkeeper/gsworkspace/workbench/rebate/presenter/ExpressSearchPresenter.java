/*
 * Runs an express search. searchExpress hands the query string to loadDetail on a
 * RebateDetailPresenter that reports back to this presenter, and onTaskResult maps the reply for
 * task id 2 onto the ExpressListView. A successful result with data is cast to
 * ExpressSearchRespBean, and its inner data is passed as is to showExpressList, null included,
 * since no response code is checked. A failed or data-less result is recorded through
 * StatisticsToolsUtil before onLoadError is called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressSearchRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.ExpressListView;

public class ExpressSearchPresenter extends BasePresenter<ExpressListView> {

    private final RebateDetailPresenter expressModel;

    public ExpressSearchPresenter(SuningActivity activity) {
        expressModel = new RebateDetailPresenter(this, activity);
    }

    public void searchExpress(String queryStr) {
        expressModel.loadDetail(queryStr);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null) {
            return;
        }
        // A reply that arrives with no view attached is discarded after the base class has seen
        // it.
        if (view == null) {
            return;
        }
        // Only id 2 is handled; other ids are ignored.
        switch (task.getId()) {
            case 2:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    ExpressSearchRespBean expressSearchRespBean = (ExpressSearchRespBean) result.getData();
                    if (expressSearchRespBean != null) {
                        view.showExpressList(expressSearchRespBean.getData());
                    } else {
                        view.showEmpty();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onLoadError();
                }
                break;
        }
    }

}
