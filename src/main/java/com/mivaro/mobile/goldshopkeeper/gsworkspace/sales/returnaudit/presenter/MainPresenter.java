/*
 * Drives the return-audit list screen: loadList hands the request bean to an AuditListRequester,
 * and onTaskResult turns task id 1 into a list, empty or error state on the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.requester.AuditListRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.GSReturnAuditListView;

public class MainPresenter extends BasePresenter<GSReturnAuditListView> {

    private AuditListRequester interactor;

    public MainPresenter(SuningActivity mActivity) {
        interactor = new AuditListRequester(this, mActivity);
    }

    public void loadList(GSReturnAuditMainReq req) {
        interactor.requestAuditList(req);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        // Returning early when the result is null or the view is detached keeps later steps from
        // calling a missing view.
        super.onTaskResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // audit list loaded
            case 1:
                if (result.isSuccess()) {
                    GSReturnAuditMainResp resp = (GSReturnAuditMainResp) result.getData();
                    // A successful result without a body or data block counts as empty rather than
                    // as an error.
                    if (resp == null || resp.getData() == null) {
                        view.showEmptyView();
                        break;
                    }
                    // The page count stays a string and is passed unchanged to the view for
                    // paging.
                    String page = resp.getData().getTotalPageCount();
                    // The list is shown only when the total is not the string "0" and the list has
                    // entries. For example, a total of "5" with an empty list still shows the
                    // empty view, and a null total falls through to the list check.
                    if (!"0".equals(resp.getData().getTotalCount()) && !GeneralUtils.isNullOrZeroSize(resp.getData().getDataList()))
                        view.showAuditList(resp.getData().getDataList(), page);
                    else
                        view.showEmptyView();
                } else {
                    // Network or server failure shows the load error and is reported to the
                    // statistics helper.
                    view.showLoadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
