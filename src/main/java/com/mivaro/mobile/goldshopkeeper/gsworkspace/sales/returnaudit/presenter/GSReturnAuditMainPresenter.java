/*
 * Drives the main audit list. getAuditList sends a page request through the repository with this
 * presenter as the net task, and onNetResult handles task id 1. It tells the view there is no
 * data, hands over the list with the total page count, or reports a load error.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditMainResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.model.GSReturnAuditMainRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view.GSReturnAuditMainListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

/**
 * 售后退货单审核
 * 主页 presenter
 */
public class GSReturnAuditMainPresenter extends PSCBaseActivityPresenter<GSReturnAuditMainListView> {

    private GSReturnAuditMainRepository repository;

    public GSReturnAuditMainPresenter(SuningLsyBaseActivity activity) {
        // This presenter is the net task, so the list result comes back to onNetResult below.
        repository = new GSReturnAuditMainRepository(this, activity);
    }

    /**
     * 获得订单列表
     */
    public void getAuditList(GSReturnAuditMainReq req) {
        repository.getAuditList(req);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Stops early when there is no result or the view is detached.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        switch (id) {
            case 1://审核列表
                if (result.isSuccess()) {
                    GSReturnAuditMainResp returnAuditMainResp = (GSReturnAuditMainResp) result.getData();
                    // The total page count stays a string and is passed to the view for paging.
                    String totalPageCount = returnAuditMainResp.getData().getTotalPageCount();
                    // Either check alone gives noData: for example, a totalCount of "0" with a
                    // non-empty list, or a non-zero count with an empty list.
                    if ("0".equals(returnAuditMainResp.getData().getTotalCount())
                            ||GeneralUtils.isNullOrZeroSize(returnAuditMainResp.getData().getDataList())) {
                        mvpView.noData();
                    } else {
                        mvpView.getAuditList(returnAuditMainResp.getData().getDataList(), totalPageCount);
                    }
                } else {
                    // A network-level failure shows the error state and reports the task to
                    // statistics.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                    break;
        }
    }
}
