/*
 * Presents the platform maintenance commission list. getPlatformMaintenanceCommissionList sends a
 * non-null request through a PSCInvoiceOrderMainListRepository with task id 279, and onNetResult
 * handles replies carrying that id. If the call succeeded with data and the bean reports
 * isSuccess, the bean's data goes to the view. Otherwise the fail callback receives the bean, or
 * null when the call failed or carried no data. Each failure is also reported through
 * StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionReq;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IPlatformMaintenanceCommissionView;

public class PlatformMaintenanceCommissionPersenter extends PSCBaseFragmentPresenter<IPlatformMaintenanceCommissionView> {

    /**
     * Uses the order-list repository class; this presenter calls only its commission-list request.
     */
    private PSCInvoiceOrderMainListRepository platformMaintenanceCommissionRepository;

    public PlatformMaintenanceCommissionPersenter(SuningLsyBaseFragment fragment) {
        platformMaintenanceCommissionRepository = new PSCInvoiceOrderMainListRepository(this, fragment);
    }

    public void getPlatformMaintenanceCommissionList(PlatformMaintenanceCommissionReq platformMaintenanceCommissionReq) {
        // A null request is dropped: nothing is sent and the view gets no callback.
        if (platformMaintenanceCommissionReq != null) {
            // The id 279 passed here must match the case label in onNetResult, or the reply falls
            // through the switch unhandled.
            platformMaintenanceCommissionRepository.getPlatformMaintenanceCommissionList(platformMaintenanceCommissionReq, 279);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 279:
                // The call must have succeeded with non-null data before the cast. A failed call
                // or missing data passes null to the fail callback.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PlatformMaintenanceCommissionBean platformMaintenanceCommissionBean = (PlatformMaintenanceCommissionBean) result.getData();
                    // The bean's own isSuccess chooses the branch. A false value passes the whole
                    // bean to the fail callback after the statistics call.
                    if (platformMaintenanceCommissionBean.isSuccess()) {
                        mvpView.getPlatformMaintenanceCommissionListSuccess(platformMaintenanceCommissionBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPlatformMaintenanceCommissionListFail(platformMaintenanceCommissionBean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPlatformMaintenanceCommissionListFail(null);
                }

                break;
        }
    }
}
