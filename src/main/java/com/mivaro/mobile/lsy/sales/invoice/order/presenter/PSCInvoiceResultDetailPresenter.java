/*
 * Loads invoice result details for the result screen. Its three request methods forward to
 * PSCInvoiceOrderInfoRepository, which uses this presenter as its dispatcher, and onNetResult
 * passes replies to PSCInvoiceResultDetailView. Only id 4 is handled, and it covers both freight
 * and open-invoice results.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceResultDetailResp;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCInvoiceOrderInfoRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCInvoiceResultDetailView;

public class PSCInvoiceResultDetailPresenter extends PSCBaseActivityPresenter<PSCInvoiceResultDetailView> {

    private PSCInvoiceOrderInfoRepository infoRepository;

    public PSCInvoiceResultDetailPresenter(SuningLsyBaseActivity mContext) {
        infoRepository = new PSCInvoiceOrderInfoRepository(this, mContext);
    }

    /**
     * Freight and open-invoice result queries both use id 4, so either reply takes the same path.
     */
    public void getFreightInvoiceRecordsDetail(String invoiceSn) {
        infoRepository.getFreightInvoiceResultDetail(invoiceSn);
    }

    public void getOpenInvoiceResultDetail(String orderNO, String invoiceNo, String invoiceSn) {
        infoRepository.getOpenInvoiceResultDetail(orderNO,invoiceNo,invoiceSn);
    }

    /**
     * This request is tagged 288, which the switch below does not match, so its reply gets only
     * the base handling.
     */
    public void getPlatFormMaintenanceCommissionDetail(String invoiceNos) {
        infoRepository.getPlatFormMaintenanceCommissionResultDetail(invoiceNos);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        super.onNetResult(task, suningNetResult);
        // A null result or a null mvpView stops processing here, after the base handling has run.
        if (suningNetResult == null || mvpView == null) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            // The data must be a PSCInvoiceResultDetailResp. Anything else, a failure or null data
            // shows loadError and is logged.
            case 4:
                if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null
                        && suningNetResult.getData() instanceof PSCInvoiceResultDetailResp) {
                    PSCInvoiceResultDetailResp respNew = (PSCInvoiceResultDetailResp) suningNetResult.getData();
                    if (respNew != null) {
                        mvpView.getInvoiceResultDataSuccess(respNew);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
