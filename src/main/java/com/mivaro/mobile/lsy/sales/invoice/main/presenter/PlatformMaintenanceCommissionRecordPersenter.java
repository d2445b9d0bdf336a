/*
 * Presents the platform maintenance commission history records.
 * getPlatformMaintenanceCommissionRecord sends the request through a
 * PSCInvoiceOrderMainListRepository with task id 280, and onNetResult handles replies carrying
 * that id. A successful call with data whose bean reports isSuccess passes the bean's data to the
 * success callback. A bean reporting failure goes to the fail callback, and a failed call or null
 * data sends null instead. Each failure is also reported through
 * StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IPlatformMaintenanceCommissionRecordView;

/**
 * Describe: 运维服务费历史记录presenter
 */

public class PlatformMaintenanceCommissionRecordPersenter extends PSCBaseFragmentPresenter<IPlatformMaintenanceCommissionRecordView> {

    /**
     * Uses the order-list repository class; this presenter calls only its commission-record
     * request.
     */
    private PSCInvoiceOrderMainListRepository platformMaintenanceCommissionRecordRepository;

    public PlatformMaintenanceCommissionRecordPersenter(SuningLsyBaseFragment fragment) {
        platformMaintenanceCommissionRecordRepository = new PSCInvoiceOrderMainListRepository(this, fragment);
    }

    /**
     * Unlike the list presenter, this method does not filter out a null req; the value goes to the
     * repository as is.
     */
    public void getPlatformMaintenanceCommissionRecord(PlatformMaintenanceCommissionRecordReq req) {
        // The id 280 must match the case label in onNetResult for the reply to be handled.
        platformMaintenanceCommissionRecordRepository.getPlatformMaintenanceCommissionRecord(req, 280);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 280:
                // Both a failed call and null data send null to the fail callback, so the view
                // receives no bean in those cases.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PlatformMaintenanceCommissionRecordBean bean = (PlatformMaintenanceCommissionRecordBean) result.getData();
                    // The bean's isSuccess chooses between the success and fail callbacks. The
                    // fail path passes the whole bean after the statistics call.
                    if (bean.isSuccess()) {
                        mvpView.getPlatformMaintenanceCommissionRecordListSuccess(bean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPlatformMaintenanceCommissionListRecordFail(bean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPlatformMaintenanceCommissionListRecordFail(null);
                }
                break;

        }
    }
}
