/*
 * Forwards store-keyed invoice lookups to PSCOpenInvoiceRepository and maps finished network tasks
 * to view callbacks. onNetResult dispatches on task id: id 6 casts the data to PSCTaxInvoiceResp
 * for the tax-invoice view, and id 5 casts it to PSCCommonInvoiceResp for the invoice-content
 * view. A failed or empty tax result shows noData, while a failed content result shows loadError.
 * Failures of both kinds are recorded through StatisticsToolsUtil.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCommonInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCOpenInvoiceRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCOpenInvoiceView;

public class PSCOpenInvoiceInfoPresenter extends PSCBaseActivityPresenter<PSCOpenInvoiceView> {

    private PSCOpenInvoiceRepository openInvoiceRepository;

    public PSCOpenInvoiceInfoPresenter(SuningLsyBaseActivity activity) {
        openInvoiceRepository = new PSCOpenInvoiceRepository(this, activity);
    }

    public void getCommonInvoiceContent(String storeCode) {
        openInvoiceRepository.getCommonInvoiceContent(storeCode);
    }

    public void getTaxInvoiceInfo(String storeCode) {
        openInvoiceRepository.getTaxInvoiceInfo(storeCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            // A failed or empty tax result calls noData rather than loadError, but the failure is
            // still recorded.
            case 6: {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCTaxInvoiceResp resp = (PSCTaxInvoiceResp) result.getData();
                    if (resp != null) {
                        mvpView.getTaxInvoiceInfoSuccess(resp);
                    }else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.noData();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }break;
            // Common invoice content failures call loadError instead and are recorded the same
            // way.
            case 5: {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCCommonInvoiceResp resp = (PSCCommonInvoiceResp) result.getData();
                    if (resp != null) {
                        mvpView.getInvoiceContentSuccess(resp);
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }break;
        }

    }
}
