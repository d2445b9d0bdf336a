/*
 * Presents the service invoice list. getInvoiceList and getSwitch forward to the repository
 * created in the constructor, and onNetResult routes each reply by task id. Id 1 delivers the
 * order list to the view, or shows noData when the list is null; id 261 delivers the invoice
 * switch bean. Unlike the order-list presenter, a missing or failed switch reply here shows
 * loadError instead of a dedicated no-result callback. Every failed branch except a switch error
 * code also calls StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceServiceMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceServiceMainListView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.GetInvoiceSwitchBean;

import java.util.List;

public class PSCInvoiceServiceMainListPresenter extends PSCBaseFragmentPresenter<PSCInvoiceServiceMainListView> {

    private PSCInvoiceServiceMainListRepository invoiceServiceMainListRepository;

    public PSCInvoiceServiceMainListPresenter(SuningLsyBaseFragment fragment){
        invoiceServiceMainListRepository = new PSCInvoiceServiceMainListRepository(this,fragment);
    }

    public void getInvoiceList(){
        // Takes no arguments, unlike the order-list presenter, so the caller passes nothing about
        // paging or filters.
        invoiceServiceMainListRepository.getInvoiceList();
    }

    public void getSwitch() {
        invoiceServiceMainListRepository.getSwitch();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result==null||mvpView==null){
            return;
        }
        // Only ids 1 and 261 are handled; other ids are ignored.
        switch (task.getId()){
            case 1:
                if(result.isSuccess()){
                    PSCInvoiceServiceMainResp resp = (PSCInvoiceServiceMainResp) result.getData();
                    // No response code is checked, and only a null list means noData. An empty
                    // list is passed on as is, so the view receives zero rows.
                    if(resp.getData().getOrderList()==null){
                        mvpView.noData();
                    }else{
                        List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list = resp.getData().getOrderList();
                        // No page count is given here, unlike the order-list presenter.
                        mvpView.getInvoiceList(list);
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 261:
                // The type check guards the cast. A failed call, missing data or another data type
                // all end in a statistics call followed by loadError.
                if (result!=null&&result.isSuccess()&result.getData()!=null&&result.getData() instanceof GetInvoiceSwitchBean){
                    GetInvoiceSwitchBean bean = (GetInvoiceSwitchBean)result.getData();
                    if (bean!=null){
                        // A code of "000000" delivers the bean. Any other code goes to
                        // getSwitchError with the bean's code and message and is not reported to
                        // statistics.
                        if ("000000".equals(bean.getCode())){
                            mvpView.getSwitchSuccess(bean);
                        }else {
                            mvpView.getSwitchError(bean.getCode(), bean.getMsg());
                        }
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.loadError();
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
        }
    }
}
