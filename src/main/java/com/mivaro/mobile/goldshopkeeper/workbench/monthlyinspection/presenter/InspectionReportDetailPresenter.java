/*
 * Requests the detail of one inspection report for an activity and reports the outcome to
 * InspectionReportDetailView. getInspectionReportDetails tags the task with id 20 and sends the
 * caller's parameters unchanged. onNetResult matches that id and chooses between the view's
 * success, no-data and failure callbacks or a toast; other ids get only the base handling.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task.GetInspectionReportDetailsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.InspectionReportDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

/**
 * 月度巡检报告详情
 *
 */
public class InspectionReportDetailPresenter extends PSCBaseActivityPresenter<InspectionReportDetailView> {


    /**
     * Points at the presenter itself, so requests go through its own executeNetTask.
     */
    private PSCActivityNetTask netTask = this;

    public InspectionReportDetailPresenter(SuningLsyBaseActivity activity) {
        this.setActivity(activity);
    }


    /**
     * 月度巡检报告详情
     */
    public void getInspectionReportDetails(List<NameValuePair> params) {
        GetInspectionReportDetailsTask task = new GetInspectionReportDetailsTask();
        task.setId(20);
        task.setParams(params);
        netTask.executeNetTask(task);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A null result or a missing view ends handling silently, so nothing is shown.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 20://月度巡检报告详情
                if (result.isSuccess()) {
                    if (result.getData() instanceof InspectionReportDetailBean) {
                        InspectionReportDetailBean detailsBean = (InspectionReportDetailBean) result.getData();
                        if (detailsBean != null) {
                            if (detailsBean.getData() != null) {
                                mvpView.getInspectionReportSuccess(detailsBean.getData());
                            } else {
                                // A response with no data only shows the server message as a
                                // toast; the view gets no callback, so its state is left
                                // unchanged.
                                ToastUtil.showMessage(detailsBean.getMsg());
                            }
                        } else {
                            mvpView.getListNoData();
                        }
                    } else {
                        // Data of another type is treated like a failed request: the error message
                        // is toasted and passed to getListFailed.
                        ToastUtil.showMessage(result.getErrorMessage());
                        mvpView.getListFailed(result.getErrorMessage());
                    }
                } else {
                    ToastUtil.showMessage(result.getErrorMessage());
                    mvpView.getListFailed(result.getErrorMessage());
                }
                break;
        }
    }
}
