/*
 * Drives the return-audit detail screen by forwarding a detail load and a review submission to an
 * AuditActionRequester, then turning each finished task into a call on the view. Results come back
 * through onTaskResult, which tells the two requests apart only by task id, so ids 2 and 3 here
 * must match the ids the requester gives its tasks. A successful detail load reaches the view only
 * when it has at least one order item and a return record; any other outcome shows the load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.requester.AuditActionRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.GSReturnAuditDetailView;

public class DetailPresenter extends BasePresenter<GSReturnAuditDetailView> {

    private AuditActionRequester interactor;

    public DetailPresenter(SuningActivity mActivity) {
        // The requester gets this presenter so that its finished tasks report back to
        // onTaskResult.
        interactor = new AuditActionRequester(this, mActivity);
    }

    public void loadDetail(String orderCode) {
        interactor.sendCancelRequest(orderCode);
    }

    public void submitReview(String orderCode, String reviewRemark, String reviewState) {
        interactor.sendAuditRequest(orderCode, reviewRemark, reviewState);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first; the early return on a null result or a detached
        // view keeps the switch from calling a view that is gone.
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // refund detail loaded
            case 2:
                if (result.isSuccess()) {
                    GSReturnAuditDetailResp detailBean = (GSReturnAuditDetailResp) result.getData();
                    if (GeneralUtils.isNotNullOrZeroSize(detailBean.getData().getOrderItem()) && detailBean.getData().getReturnRecord() != null)
                        view.showDetail(detailBean.getData());
                    else
                        view.showLoadError();
                } else {
                    view.showLoadError();
                    // Only failed requests go to the statistics helper; a successful reply that
                    // lacks items or a return record just shows the error.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // review submitted
            case 3:
                if (result.isSuccess()) {
                    view.showAuditResult();
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // On a failed review the data is the parsed response when the server refused,
                    // so its message is shown, or null after a parse or network failure, which
                    // leads to an empty toast.
                    BaseRespBean respBean = (BaseRespBean) result.getData();
                    if (respBean != null)
                        view.showToast(respBean.getMsg());
                    else
                        view.showToast("");
                }

                break;
        }
    }
}
