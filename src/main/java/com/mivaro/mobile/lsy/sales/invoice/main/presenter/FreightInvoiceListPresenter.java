/*
 * Fragment presenter for freight invoicing with two calls: loading the freight order list, id 265,
 * and the check run before applying for a freight invoice, id 274. Both go through one repository
 * that runs tasks on this presenter, and onNetResult maps each id to its own success and error
 * callbacks on the view. Failures of either kind log the task to statistics.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.FreightInvoiceListRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.IFreightInvoiceListView;

import java.util.List;

/**
 * C网主交易查询运费申请订单列表
 */
public class FreightInvoiceListPresenter extends PSCBaseFragmentPresenter<IFreightInvoiceListView> {

    private PSCInvoiceOrderMainListRepository invoiceListRepository;

    public FreightInvoiceListPresenter(SuningLsyBaseFragment fragment){
        invoiceListRepository = new PSCInvoiceOrderMainListRepository(this,fragment);
    }

    /**
     * C网主交易查询运费申请订单列表
     */
    public void getFreightInvoiceList(String storeCode,String brandCode,String invoicePage,String invoiceNum){
        // Paging values are forwarded as strings, unchanged; id 265 selects the list case below.
        invoiceListRepository.getFreightInvoiceList(storeCode,brandCode,invoicePage,invoiceNum,265);
    }

    /**
     * 申请运费开票前校验
     */
    public void checkFreightInvoicing(List<CheckFreightInvoiceBean> orderList,String invoiceNo) {
        // Id 274 selects the check case below.
        invoiceListRepository.checkFreightInvoicing(orderList,invoiceNo,274);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result!=null && mvpView != null){
            switch(task.getId()){
                case 265:
                    // A failed call or missing payload passes null to the error callback, since no
                    // bean was parsed.
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getFreightInvoiceListError(null);
                    }else{
                        FreightInvoiceListRespBean resp = (FreightInvoiceListRespBean)result.getData();
                        // On the bean's business success only its inner data goes to the view;
                        // otherwise the whole bean goes to the error callback.
                        if(resp.isSuccess()){
                            mvpView.getFreightInvoiceListSuccess(resp.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getFreightInvoiceListError(resp);
                        }
                    }
                    break;
                case 274:
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.checkFreightInvoicingError(null);
                    }else{
                        CheckFreightRespBean resp = (CheckFreightRespBean)result.getData();
                        // Unlike the list case, success passes the whole response bean to the view
                        // rather than its inner data.
                        if(resp.isSuccess()){
                            mvpView.checkFreightInvoicingSuccess(resp);
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.checkFreightInvoicingError(resp);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
