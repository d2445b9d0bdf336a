/*
 * Fragment presenter that loads the freight invoice record. getFreightInvoiceRecord forwards the
 * paging, status and date range values to a repository that runs its task on this presenter with
 * id 272, and onNetResult sends the reply to the view's success or error callback, logging
 * failures to statistics.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceRecordRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IFreightInvoiceRecordView;

/**
 * C网主交易查询运费申请订单记录
 */
public class FreightInvoiceRecordPresenter extends PSCBaseFragmentPresenter<IFreightInvoiceRecordView> {

    private PSCInvoiceOrderMainListRepository invoiceListRepository;

    public FreightInvoiceRecordPresenter(SuningLsyBaseFragment fragment){
        invoiceListRepository = new PSCInvoiceOrderMainListRepository(this,fragment);
    }


    /**
     * C网主交易查询运费申请订单记录
     */
    public void getFreightInvoiceRecord(String recordPage,String recordNum,String status,String  startDate,String endDate){
        // Arguments are forwarded in the same order; id 272 selects the case below.
        invoiceListRepository.getFreightInvoiceRecord(recordPage,recordNum,status,startDate,endDate,272);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result!=null && mvpView != null){
            switch (task.getId()){
                case 272:
                    // A failed call or missing payload passes null to the error callback, since no
                    // bean was parsed.
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getFreightInvoiceRecordError(null);
                    }else{
                        FreightInvoiceRecordRespBean resp = (FreightInvoiceRecordRespBean)result.getData();
                        // On the bean's business success only its inner data goes to the view;
                        // otherwise the whole bean goes to the error callback so the view can read
                        // it.
                        if(resp.isSuccess()){
                            mvpView.getFreightInvoiceRecordSuccess(resp.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getFreightInvoiceRecordError(resp);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }

}
