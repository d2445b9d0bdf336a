/*
 * Fragment presenter that loads the order record for invoicing. getCShopInvoiceRecord forwards the
 * request to a repository that runs its task on this presenter, tagged with id 276, and
 * onNetResult turns the reply into a success or error callback on the view. Both kinds of failure
 * log the task to statistics but differ in what the view receives.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceOrderRecordRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.ICShopInvoiceRecordView;

/**
 * C网主交易查询C网申请订单记录
 */
public class CShopInvoiceRecordPresenter extends PSCBaseFragmentPresenter<ICShopInvoiceRecordView> {

    private PSCInvoiceOrderMainListRepository invoiceListRepository;

    public CShopInvoiceRecordPresenter(SuningLsyBaseFragment fragment){
        invoiceListRepository = new PSCInvoiceOrderMainListRepository(this,fragment);
    }

    /**
     * C网主交易查询C网申请订单记录
     */
    public void getCShopInvoiceRecord(PSCInvoiceOrderMainRecordReq req){
        // Id 276 tags the task so the case 276 below picks up the response.
        invoiceListRepository.getCShopInvoiceRecord(req,276);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result!=null && mvpView != null){
            switch (task.getId()){
                case 276:
                    // A failed call or missing payload passes null to the error callback, since
                    // there is no parsed bean.
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getCShopInvoiceRecordError(null);
                    }else{
                        CShopInvoiceOrderRecordRespBean resp = (CShopInvoiceOrderRecordRespBean)result.getData();
                        // This is the bean's own business flag, separate from the transport flag
                        // tested above; on false the bean itself goes to the error callback.
                        if(resp.isSuccess()){
                            mvpView.getCShopInvoiceRecordSuccess(resp.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getCShopInvoiceRecordError(resp);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
