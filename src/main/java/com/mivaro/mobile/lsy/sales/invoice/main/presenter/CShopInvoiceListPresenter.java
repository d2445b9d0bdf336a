/*
 * Fragment presenter that loads the order list for invoicing. getCShopInvoiceList sends the
 * request through a repository that runs its task on this presenter, tagged with id 275, and
 * onNetResult turns the reply into a success or error callback on the view. Transport failures and
 * business failures both log the task to statistics but differ in what the view receives.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.CShopInvoiceListRespBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListReq;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.ICShopInvoiceListView;

/**
 * C网主交易查询C网申请订单列表
 */
public class CShopInvoiceListPresenter extends PSCBaseFragmentPresenter<ICShopInvoiceListView> {

    private PSCInvoiceOrderMainListRepository invoiceListRepository;

    public CShopInvoiceListPresenter(SuningLsyBaseFragment fragment){
        invoiceListRepository = new PSCInvoiceOrderMainListRepository(this,fragment);
    }

    /**
     * C网主交易查询C网申请订单列表
     */
    public void getCShopInvoiceList(PSCInvoiceOrderMainListReq req){
        // A null request is dropped: no task is started and the view gets no callback.
        if(req != null){
            // Id 275 tags the task so the case 275 below picks up the response.
            invoiceListRepository.getCShopInvoiceList(req,275);
        }
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result!=null && mvpView != null){
            switch(task.getId()){
                case 275:
                    // A failed call or missing payload passes null to the error callback, since
                    // there is no parsed bean to show.
                    if(result == null || !result.isSuccess() || result.getData() == null){
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getCShopInvoiceListError(null);
                    }else{
                        CShopInvoiceListRespBean resp = (CShopInvoiceListRespBean)result.getData();
                        // The bean carries its own business success flag; when it is false the
                        // bean itself goes to the error callback so the view can read the server's
                        // answer.
                        if(resp.isSuccess()){
                            mvpView.getCShopInvoiceListSuccess(resp.getData());
                        }else{
                            StatisticsToolsUtil.bizCustomData(task);
                            mvpView.getCShopInvoiceListError(resp);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }
}
