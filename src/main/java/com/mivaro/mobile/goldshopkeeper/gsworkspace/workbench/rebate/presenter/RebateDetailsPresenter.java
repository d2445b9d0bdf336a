/*
 * Loads rebate details from a caller-built list of name/value parameters. loadRebateDetails hands
 * the list to queryRebate on a RebateApplyPresenter that reports back here, and onTaskResult
 * handles the reply for task id 4. The cast bean must carry the code "000000" for its data to
 * reach showDetails. A successful request whose bean is null or has another code is treated as
 * empty (showEmpty). A failed request, or one without data, becomes onLoadError. Both of those
 * paths first record the task with StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter2.RebateApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.RebateDetailsView;

import java.util.List;

public class RebateDetailsPresenter extends BasePresenter<RebateDetailsView> {

    private RebateApplyPresenter rebateModel;

    public RebateDetailsPresenter(SuningActivity activity) {
        rebateModel = new RebateApplyPresenter(this, activity);
    }

    /**
     * 加载查看返利详情数据
     */
    public void loadRebateDetails(List<NameValuePair> params) {
        // The list is passed as given, so its keys and values are set by the caller, not by this
        // presenter.
        rebateModel.queryRebate(params);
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
        // Only id 4 is handled; any other id leaves the view unchanged.
        switch (task.getId()) {
            case 4://查看返利详情
                if (result != null && result.isSuccess() && result.getData() != null) {
                    RebateDetailsData respBean = (RebateDetailsData) result.getData();
                    if (respBean != null && !TextUtils.isEmpty(respBean.getCode()) && "000000".equals(respBean.getCode())) {
                        view.showDetails(respBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.showEmpty();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onLoadError();
                }
                break;
        }
    }

    /**
     * Overridden only to call the base method; array results get no handling of their own here.
     */
    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onArrayTaskResult(task, result);
    }

}
