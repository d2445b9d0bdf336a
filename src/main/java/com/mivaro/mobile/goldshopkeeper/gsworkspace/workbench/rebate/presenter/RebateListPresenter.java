/*
 * Backs a rebate list screen hosted in a fragment. A RebateListModel built with this presenter and
 * the fragment runs both requests, and onTaskResult routes the replies to RebateListView.
 * loadRebateList forwards paging parameters and submitRebate forwards an order number and rebate
 * codes. The handler treats task id 17 as the paged query and id 18 as the submission, and decides
 * success with each bean's own isSuccess instead of comparing a code string. Every non-success
 * branch records the task with StatisticsToolsUtil before the view is told.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.model.RebateListModel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.RebateListView;

import java.util.List;

/**
 * Extends BasePresenter2 and is built from a BaseFragment, unlike the activity-based presenters in
 * this package.
 */
public class RebateListPresenter extends BasePresenter2<RebateListView> {

    private RebateListModel rebateListModel;

    public RebateListPresenter(BaseFragment fragment) {
        rebateListModel = new RebateListModel(this, fragment);
    }

    /**
     * 加载申请返利分页查询数据
     */
    public void loadRebateList (List<NameValuePair> params) {
        rebateListModel.loadRebateList(params);
    }

    /**
     * 加载申请返利数据
     */
    public void submitRebate(String orderNo,String rebateCodes) {
        // rebateCodes is a single String and is passed unchanged to the model along with orderNo.
        rebateListModel.submitRebate(orderNo,rebateCodes);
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
        switch (task.getId()) {
            case 17://申请返利分页查询
                if (result != null && result.isSuccess() && result.getData() != null) {
                    RebateListRespBean respBean = (RebateListRespBean) result.getData();
                    if (respBean != null) {
                        if (respBean.isSuccess()) {
                            view.showRebateList(respBean.getData());
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // For id 17, a bean that reports failure goes to showRebateSuccess
                            // with its code and message, while a missing bean or a failed request
                            // goes to onRequestFailed.
                            view.showRebateSuccess(respBean.getCode(), respBean.getMsg());
                        }

                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        view.onRequestFailed();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onRequestFailed();
                }
                break;
            case 18://申请返利
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if (respBean != null ) {
                        if(respBean.isSuccess()){
                            // A successful submission only calls showEmptyList; nothing from the
                            // bean is passed to the view.
                            view.showEmptyList();
                        }else {
                            StatisticsToolsUtil.bizCustomData(task);
                            view.showRebateFailure(respBean.getCode(), respBean.getMsg());
                        }

                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // A missing bean or a failed request reaches showRebateFailure with two
                        // empty strings in place of a code and message.
                        view.showRebateFailure("", "");
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.showRebateFailure("", "");
                }

                break;

        }
    }

    @Override
    public void onArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onArrayTaskResult(task, result);
    }

}
