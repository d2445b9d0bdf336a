/*
 * Drives the audit detail screen. It passes detail and commit calls to the repository, which runs
 * them with this presenter as the net task, so their results come back to onNetResult. There the
 * task id decides the case: 2 for the detail and 3 for the commit. Each result then ends in a
 * success callback on the view, or in an error path that shows a message and records statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditCommitResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model.GSReturnAuditDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.GSReturnAuditDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class GSReturnAuditDetailPresenter extends PSCBaseActivityPresenter<GSReturnAuditDetailView> {

    private GSReturnAuditDetailRepository repository;


    public GSReturnAuditDetailPresenter(SuningLsyBaseActivity activity) {
        // Passes itself as the net task, so every request started here reports back to this
        // class's onNetResult.
        repository = new GSReturnAuditDetailRepository(this, activity);
    }

    /**
     * 获取审核详情
     */
    public void getAuditDetail(String orderCode) {
        repository.getAuditDetail(orderCode);
    }

    public void commitAuditRequest(String code, String goldAuditStatus, String auditRemarks) {
        repository.commitAuditRequest(code, goldAuditStatus, auditRemarks);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Without a result or an attached view there is nothing to update, so the method stops
        // here.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 2://获取审批详情
                if (result.isSuccess()) {
                    GSReturnAuditDetailResp detailRespBean = (GSReturnAuditDetailResp) result.getData();
                    // A detail counts as usable only if the order item list is non-empty and the
                    // return record is present. A successful reply that lacks either is shown as a
                    // load error.
                    if (GeneralUtils.isNotNullOrZeroSize(detailRespBean.getData().getOrderItem()) && detailRespBean.getData().getReturnRecord() != null) {
                        mvpView.getAuditDetailSuccess(detailRespBean.getData());
                    } else {
                        mvpView.loadError();
                        GSNetBackUtils.showFailedMessage(detailRespBean);
                    }
                } else {
                    mvpView.loadError();
                    // On failure, the server's own failure message is shown when a response body
                    // exists; otherwise the transport error message is shown as a toast.
                    if (GeneralUtils.isNotNull(result.getData())) {
                        GSReturnAuditDetailResp errorDetailResp = (GSReturnAuditDetailResp) result.getData();
                        GSNetBackUtils.showFailedMessage(errorDetailResp);
                    } else {
                        ToastUtil.showMessage(result.getErrorMessage());
                    }
                    // Failed detail loads are also reported to statistics with the task.
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            case 3://提交审核
                // A commit must pass at two levels: the network result must succeed with a body,
                // and then the body's own isSuccess decides between the success and fail
                // callbacks.
                if (result.isSuccess() && result.getData() != null) {
                    GSReturnAuditCommitResp commitResp = (GSReturnAuditCommitResp) result.getData();
                    if (commitResp.isSuccess()) {
                        mvpView.commitAuditRequestSuccess(commitResp.getData());
                    } else {
                        mvpView.commitAuditRequestFail(commitResp.getMsg());
                        GSNetBackUtils.showFailedMessage(commitResp);
                    }
                } else {
                    // In this branch the network call failed or returned no body: statistics are
                    // recorded and GSNetBackUtils is given null, and the view gets no commit
                    // callback here.
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }

        }
    }
}
