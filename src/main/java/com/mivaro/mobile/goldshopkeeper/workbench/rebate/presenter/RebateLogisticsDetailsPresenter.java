/*
 * Drives the logistics tracking screen. getOrderFollow hands a ticket bill number to a
 * SupplierRebateRepository, which is built with this presenter and the activity. The reply is
 * handled in the object-result onNetResult, which passes it to the attached view. On the reply
 * path, each failed check logs the task through StatisticsToolsUtil.bizCustomData and then calls
 * the view's loadError. Only a reply that passes every check reaches getOrderFollowSuccess.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.model.SupplierRebateRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.RebateLogisticsDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class RebateLogisticsDetailsPresenter extends PSCBaseActivityPresenter<RebateLogisticsDetailsView> {
    /**
     * Created once in the constructor and never reassigned, so every tracking query from this
     * presenter goes through the same repository.
     */
    private SupplierRebateRepository repository;

    public RebateLogisticsDetailsPresenter(SuningLsyBaseActivity activity) {
        repository = new SupplierRebateRepository(this, activity);
    }

    /**
     * 查询物流跟踪
     */
    public void getOrderFollow(String ticketBillNo) {
        // Only forwards the bill number and returns nothing; the tracking data reaches the view
        // later from onNetResult.
        repository.getOrderFollow(ticketBillNo);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // When there is no result or no attached view, the method returns without logging or
        // calling the view; the superclass call above has already run.
        if (result == null || mvpView == null) {
            return;
        }
        // Only a task whose id is 9 is handled; any other id leaves the view untouched.
        switch (task.getId()) {
            // order follow (logistics tracking) request
            case 9:
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                    return;
                }

                // The cast assumes the task placed a RebateLogisticsRespBean in the result; any
                // other payload type would throw ClassCastException here.
                RebateLogisticsRespBean logisticsRespBean = (RebateLogisticsRespBean) result.getData();
                if (logisticsRespBean == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                    return;
                }

                // A wrapper with no inner data is treated like a failed request, so
                // getOrderFollowSuccess never receives null.
                if (logisticsRespBean.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                    return;
                }

                mvpView.getOrderFollowSuccess(logisticsRespBean.getData());
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Array-shaped replies get only the superclass handling, so the view is never notified of
        // them.
        super.onNetResult(task, result);
    }
}
