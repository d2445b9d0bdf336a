/*
 * Bridges a cancel-plan detail screen to the network layer. The constructor builds a
 * RebateApplyPresenter with this presenter as its callback. loadCloudRebateDetail passes the
 * application id to that helper's cancelRebate, and replies come back through onTaskResult. Only
 * task id 16 is handled there: a successful result whose bean code equals "000000" goes to
 * showDetail, a successful result with any other code goes to showEmptyState, and any other result
 * goes to onLoadError. Both non-detail paths record the task with StatisticsToolsUtil before the
 * view is updated.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateDetailData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.CloudRebateDetailView;

public class CloudRebateDetailPresenter extends BasePresenter<CloudRebateDetailView> {

    private RebateApplyPresenter rebateModel;

    public CloudRebateDetailPresenter(SuningActivity activity) {
        rebateModel = new RebateApplyPresenter(this, activity);
    }

    /**
     * 加载取消云计划详情数据
     */
    public void loadCloudRebateDetail(String applicationId) {
        rebateModel.cancelRebate(applicationId);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null) {
            return;
        }
        // Results that arrive while no view is attached are dropped, including the statistics
        // call.
        if (view == null) {
            return;
        }
        // Task ids other than 16 fall through the switch with no effect.
        switch (task.getId()) {
            case 16://查询取消云计划详情
                if (result.isSuccess() && result.getData() != null) {
                    CloudRebateDetailData respBean = (CloudRebateDetailData) result.getData();
                    // A null bean or any code other than "000000" counts as an empty result rather
                    // than a load error, so the user sees the empty state.
                    if (respBean != null && !TextUtils.isEmpty(respBean.getCode()) && "000000".equals(respBean.getCode())) {
                        view.showDetail(respBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showEmptyState();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onLoadError();
                }
                break;

        }
    }

    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onArrayTaskResult(task, result);
    }

}
