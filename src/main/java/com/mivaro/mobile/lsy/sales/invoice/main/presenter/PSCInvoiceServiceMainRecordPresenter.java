/*
 * Presents the service invoice record list. getInvoiceRecord asks the repository built in the
 * constructor, and onNetResult handles only the reply for task id 2. On a successful reply, a
 * non-null order list goes to getInvoiceRecord and a null list to noData. A failed reply gives
 * loadError plus a StatisticsToolsUtil.bizCustomData call. It reads the same response type as the
 * service list presenter.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceServiceMainRecordRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceServiceMainRecordView;

import java.util.List;

public class PSCInvoiceServiceMainRecordPresenter extends PSCBaseFragmentPresenter<PSCInvoiceServiceMainRecordView> {

    private PSCInvoiceServiceMainRecordRepository invoiceServiceMainRecordRepository;

    public PSCInvoiceServiceMainRecordPresenter(SuningLsyBaseFragment fragment){
        invoiceServiceMainRecordRepository = new PSCInvoiceServiceMainRecordRepository(this,fragment);
    }

    public void getInvoiceRecord(){
        // Takes no arguments; the caller supplies no paging or filter values.
        invoiceServiceMainRecordRepository.getInvoiceRecord();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result==null||mvpView==null){
            return;
        }
        // Only task id 2 is handled; other ids are ignored.
        switch (task.getId()){
            case 2:
                if(result.isSuccess()){
                    PSCInvoiceServiceMainResp resp = (PSCInvoiceServiceMainResp) result.getData();
                    // No response code is checked. A null list means noData, while an empty list
                    // still reaches the view as zero records.
                    if(resp.getData().getOrderList()==null){
                        mvpView.noData();
                    }else{
                        List<PSCInvoiceServiceMainResp.DataBean.OrderListBean> list = resp.getData().getOrderList();
                        mvpView.getInvoiceRecord(list);
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
