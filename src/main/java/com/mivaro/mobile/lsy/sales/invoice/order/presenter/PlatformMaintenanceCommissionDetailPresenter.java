/*
 * Loads the result detail of a platform maintenance commission for one order and hands it to the
 * view. getPlatFormMaintenanceCommissionDetail only forwards the order id to
 * PSCInvoiceOrderInfoRepository, and finished tasks are handled in onNetResult, which acts only on
 * task id 288. A result is used only if it succeeded and its data is a
 * PSCPlatFormMaintenanceCommissionResultDetailResp. Anything else shows a load error and is
 * recorded through StatisticsToolsUtil.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCPlatFormMaintenanceCommissionResultDetailResp;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCInvoiceOrderInfoRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PlatFormMaintenanceCommissionResultDetailView;

public class PlatformMaintenanceCommissionDetailPresenter extends PSCBaseActivityPresenter<PlatFormMaintenanceCommissionResultDetailView> {
    private PSCInvoiceOrderInfoRepository invoiceOrderInfoRepository;

    public PlatformMaintenanceCommissionDetailPresenter(SuningLsyBaseActivity activity) {
        invoiceOrderInfoRepository = new PSCInvoiceOrderInfoRepository(this, activity);
    }

    public void getPlatFormMaintenanceCommissionDetail(String orderId) {
        invoiceOrderInfoRepository.getPlatFormMaintenanceCommissionResultDetail(orderId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is delivered when there is no result or the view is gone.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 288: {
                // The instanceof test guards the cast below, so data of any other type is handled
                // as a load error instead of throwing ClassCastException.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCPlatFormMaintenanceCommissionResultDetailResp) {
                    PSCPlatFormMaintenanceCommissionResultDetailResp resp = (PSCPlatFormMaintenanceCommissionResultDetailResp) result.getData();
                    if (resp != null) {
                        mvpView.getPlatFormMaintenanceCommissionResultDataSuccess(resp);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }
            break;
        }

    }
}
