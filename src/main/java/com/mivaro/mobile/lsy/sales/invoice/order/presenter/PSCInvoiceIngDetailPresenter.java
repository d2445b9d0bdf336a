/*
 * Drives the invoice-detail screen. Its view-facing methods forward to two repositories that both
 * use this presenter as their network dispatcher. onNetResult then routes each reply to the
 * PSCAffirmInvoiceDetailView by task id. Ids 3 and 6 come from PSCInvoiceOrderInfoRepository's
 * detail and commit requests, and 289 from its platform maintenance commission commit; case 279
 * expects platform maintenance commission list data. Replies are ignored when the result or
 * mvpView is null.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionReq;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceDetailRespNew;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceResultResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCInvoiceOrderInfoRepository;
import com.mivaro.mobile.lsy.sales.invoice.order.view.PSCAffirmInvoiceDetailView;

import java.util.ArrayList;

public class PSCInvoiceIngDetailPresenter extends PSCBaseActivityPresenter<PSCAffirmInvoiceDetailView> {

    private PSCInvoiceOrderInfoRepository infoRepository;
    private PSCInvoiceOrderMainListRepository mainListRepository;

    /**
     * Both repositories receive this presenter as their dispatcher, so all their replies return to
     * onNetResult below. Each constructor binds the same activity.
     */
    public PSCInvoiceIngDetailPresenter(SuningLsyBaseActivity mContext) {
        infoRepository = new PSCInvoiceOrderInfoRepository(this, mContext);
        mainListRepository = new PSCInvoiceOrderMainListRepository(this, mContext);
    }

    public void commitInvoiceInfo(int openInvoiceType, String orderNos, String invoiceTitle, String companyCode, String email, String mobile, String postAddress,
                                  String bankName, ArrayList<String> orderItemNos, PSCTaxInvoiceResp.TaxInvoiceInfo selectItem, String provinceCode, String cityCode, String countyCode, String town) {
        infoRepository.commitInvoiceInfo(openInvoiceType,orderNos,invoiceTitle,companyCode, email, mobile,postAddress,  bankName,orderItemNos, selectItem,provinceCode,cityCode,countyCode,town);
    }

    /**
     * Freight and open-invoice details both reply under id 3, so the view gets the same callbacks
     * for either.
     */
    public void getFreightInvoicingDetail(String orderItemNos,ArrayList<String> joinOrderItemNos) {
        infoRepository.getFreightInvoicingDetail(orderItemNos,joinOrderItemNos);
    }

    public void getOpenInvoiceIngDetail(String orderItemNos,ArrayList<String> joinOrderItemNos) {
        infoRepository.getOpenInvoiceIngDetail(orderItemNos,joinOrderItemNos);
    }

    /**
     * pageNumber is passed unchanged to the list repository.
     */
    public void getPlatformMainenanceCommissionDetail(PlatformMaintenanceCommissionReq request, int pageNumber) {
        mainListRepository.getPlatformMaintenanceCommissionListDetail(request,pageNumber);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult suningNetResult) {
        // Base handling runs first, even for null results and a missing view.
        super.onNetResult(task, suningNetResult);
        if (suningNetResult == null || mvpView == null) {
            return;
        }
        // Ids with no case below get only the base handling.
        int taskId = task.getId();
        switch (taskId) {
            // Success requires the data to be a non-null PSCAffirmInvoiceDetailRespNew. A failure,
            // null data or any other type is logged through StatisticsToolsUtil before loadError
            // is shown.
            case 3:
                if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null
                        && suningNetResult.getData() instanceof PSCAffirmInvoiceDetailRespNew) {
                    PSCAffirmInvoiceDetailRespNew respNew = (PSCAffirmInvoiceDetailRespNew) suningNetResult.getData();
                    if (respNew != null) {
                        mvpView.getDataSuccessUi(respNew);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
            case 6:
                // Transport success is not enough on its own. A non-empty failMsg in the body
                // turns the reply into an error toast; for example, failMsg "abc" shows "abc". A
                // null body or an empty failMsg counts as success.
                if (suningNetResult.isSuccess()) {
                    PSCAffirmInvoiceResultResp mainListResp = (PSCAffirmInvoiceResultResp) suningNetResult.getData();
                    if (mainListResp != null) {
                        PSCAffirmInvoiceResultResp.DataBean dataBean = mainListResp.getData();
                        if (dataBean != null && !TextUtils.isEmpty(dataBean.getFailMsg())) {
                            mvpView.showInvoiceErrorToast(dataBean.getFailMsg());
                        } else {
                            mvpView.showInvoiceSuccessToast();
                        }
                    } else {
                        mvpView.showInvoiceSuccessToast();
                    }
                } else {
                    // A missing error message becomes an empty string, so the view never receives
                    // null.
                    String errorMsg = TextUtils.isEmpty(suningNetResult.getErrorMessage()) ? "" : suningNetResult.getErrorMessage();
                    mvpView.showInvoiceErrorToast(errorMsg);
                }
                break;
            // Handles two failure levels, and both are logged. When bean.isSuccess is false, the
            // bean is handed to the view so it can read the server's answer. When the result
            // failed or is empty, null is handed instead.
            case 279:
                if (suningNetResult != null && suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    PlatformMaintenanceCommissionBean bean = (PlatformMaintenanceCommissionBean) suningNetResult.getData();
                    if (bean.isSuccess()) {
                        mvpView.getPlatformMaintenanceCommissionListSuccess(bean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getPlatformMaintenanceCommissionListFail(bean);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getPlatformMaintenanceCommissionListFail(null);
                }
                break;
            case 289:
                // A readable BaseRespBean decides between the success and error toasts. A failed
                // or empty result shows loadError and logs the task instead.
                if (suningNetResult.isSuccess() && suningNetResult.getData() != null) {
                    BaseRespBean baseRespBean = (BaseRespBean) suningNetResult.getData();
                    if (baseRespBean.isSuccess()) {
                        mvpView.showInvoiceSuccessToast();
                    } else {
                        mvpView.showInvoiceErrorToast(baseRespBean.getMsg());
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }


}
