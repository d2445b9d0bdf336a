/*
 * Activity presenter for batch billing. Public methods only forward to two repositories that are
 * given this presenter as their network task, and onNetResult later routes finished tasks by id to
 * view callbacks: 275 for the billing detail, 276 for saving and 263 for the check whether an
 * order can be invoiced. Results are dropped when there is no result or the view is detached.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceInfoBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.InvoiceListParamsBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBatchBillingRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCBatchBillingRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IBatchBillingView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceAbleResp;
import com.mivaro.mobile.lsy.sales.invoice.order.model.PSCOpenInvoiceNewRepository;

public class BatchBillingPresenter extends PSCBaseActivityPresenter<IBatchBillingView> {

    private PSCBatchBillingRepository batchBillingRepository;
    private PSCOpenInvoiceNewRepository openInvoiceRepository;

    public BatchBillingPresenter(SuningLsyBaseActivity activity){
        // Both repositories get this presenter as their network task, so the tasks they start are
        // run through it.
        batchBillingRepository = new PSCBatchBillingRepository(this,activity);
        openInvoiceRepository = new PSCOpenInvoiceNewRepository(this,activity);
    }


    public void getBatchBillingDetail(String id){
        batchBillingRepository.getBatchBillDetail(id);
    }

    public void getBatchBillingDetailFromCart(String id, String cartId){
        batchBillingRepository.getBatchBillDetailFromCart(id,cartId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first; the switch below only adds the view callbacks.
        super.onNetResult(task, result);

        if(result != null && mvpView != null){
            switch (task.getId()){
                case 275:
                    // On failure or an empty payload the data is passed to the error callback cast
                    // as a String; otherwise it is the parsed detail bean.
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        mvpView.getBatchBillingDetailError((String)result.getData());
                    }else {
                        mvpView.getBatchBillingDetailSuccess((PSCInvoiceBatchBillingRespBean)result.getData());
                    }
                    break;
                case 276:
                    // Only the success flag is tested here, so a successful save whose data is
                    // null still reaches saveBatchBillingSuccess, with null.
                    if(result == null || !result.isSuccess()){
                        mvpView.saveBatchBillingError((String)result.getData());
                    }else {
                        mvpView.saveBatchBillingSuccess((String)result.getData());
                    }
                    break;
                case 263:
                    // Success needs both a successful call and the business code "000000" in the
                    // parsed bean; every other outcome sends null to the view and logs the task to
                    // statistics.
                    if (result == null || !result.isSuccess() || result.getData() == null) {
                        mvpView.onInvoiceAbleResult(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    } else {
                        PSCInvoiceAbleResp invoiceAbleResp = (PSCInvoiceAbleResp) result.getData();
                        if (invoiceAbleResp != null && "000000".equals(invoiceAbleResp.getCode())) {
                            mvpView.onInvoiceAbleResult(invoiceAbleResp.getData());
                        } else {
                            mvpView.onInvoiceAbleResult(null);
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void getInvoiceAbleInfo(String orderNo) {
        openInvoiceRepository.getInvoiceAbleInfo(orderNo);
    }

    public void saveBatchBilling(InvoiceListParamsBean params){
        batchBillingRepository.saveBatchBill(params);
    }

    public void saveCartBatchBilling(InvoiceInfoBean param){
        batchBillingRepository.saveCartBacthBill(param);
    }
}
