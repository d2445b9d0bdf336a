/*
 * Delivers the result of a rebate list request to a RebateListView. The constructor builds a
 * RebateListRequester with this presenter as the callback target, and completed JSON tasks come
 * back through onTaskResult, which acts only on task id 2. A failed or empty result ends in
 * onRequestFailed, a parsed bean with a false success flag ends in showRebateSuccess, and a
 * successful bean ends in showRebateList.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter2;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.model.RebateListRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.RebateListView;

public class RebateListPresenter extends BasePresenter2<RebateListView> {

    private RebateListRequester model;

    public RebateListPresenter(BaseFragment view) {
        // The requester gets this presenter and the fragment; the view field checked in
        // onTaskResult is not assigned here.
        model = new RebateListRequester(this, view);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // The base handling above still runs, but nothing reaches the view when the result or the
        // view is null.
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            case 2:

                if (result == null || !result.isSuccess() || result.getData() == null) {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onRequestFailed();
                    return;
                }
                RebateListRespBean respBean = (RebateListRespBean) result.getData();
                // Each failure path here also reports the task through bizCustomData before
                // notifying the view.
                if (respBean != null) {
                     if(respBean.isSuccess()){
                         view.showRebateList(respBean.getData());
                     }else {
                         StatisticsToolsUtil.bizCustomData(task);
                         view.showRebateSuccess(respBean.getCode(),respBean.getMsg());
                     }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    view.onRequestFailed();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Array task results get only the base handling and never reach the view.
     */
    @Override
    public void onTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
    }
}
