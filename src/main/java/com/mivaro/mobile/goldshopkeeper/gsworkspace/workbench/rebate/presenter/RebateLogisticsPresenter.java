/*
 * Requests logistics data for one number and shows it. loadLogistics passes canNo to deleteRebate
 * on a RebateApplyPresenter that reports back to this presenter, and onTaskResult reads the reply
 * for task id 9. A successful result is cast to RebateLogisticsRespBean, and only a non-null inner
 * data object reaches showLogistics; no response code is checked. Every other outcome, whether a
 * failed request, a missing bean or null inner data, is logged with StatisticsToolsUtil and ends
 * in the same showRequestFailed call, so the view receives no code or message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateLogisticsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.RebateLogisticsView;

public class RebateLogisticsPresenter extends BasePresenter<RebateLogisticsView> {

    private RebateApplyPresenter rebateModel;

    public RebateLogisticsPresenter(SuningActivity activity) {
        rebateModel = new RebateApplyPresenter(this, activity);
    }

    /**
     * 加载拿快递数据
     */
    public void loadLogistics(String canNo) {
        // canNo is forwarded unchanged, with no check here for null or empty values.
        rebateModel.deleteRebate(canNo);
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
        // Only id 9 is handled; other task ids leave the view untouched.
        switch (task.getId()) {
            case 9://拿快递
                if (result != null && result.isSuccess() && result.getData() != null) {
                    RebateLogisticsRespBean respBean = (RebateLogisticsRespBean) result.getData();
                    if (respBean != null) {
                        if (respBean.getData()!= null) {
                            view.showLogistics(respBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            view.showRequestFailed();
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showRequestFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showRequestFailed();
                }
                break;
        }
    }

    /**
     * Overridden only to call the base method, so array results get no handling here.
     */
    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onArrayTaskResult(task, result);
    }

}
