/*
 * Presents the invoice record list. getInvoiceRecord hands the request to the repository built in
 * the constructor, and onNetResult turns the task-id-2 reply into one of three view outcomes: rows
 * with a page count, noData, or loadError. The response code "DAS_INVOICE_0001" is mapped to the
 * empty state rather than to an error. Only load errors are also reported through
 * StatisticsToolsUtil.bizCustomData. Null results and a null view are dropped before dispatch.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordResp;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainRecordRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceOrderMainRecordView;

import java.util.List;

public class PSCInvoiceOrderMainRecordPresenter extends PSCBaseFragmentPresenter<PSCInvoiceOrderMainRecordView> {

    private PSCInvoiceOrderMainRecordRepository invoiceOrderMainRecordRepository;

    public PSCInvoiceOrderMainRecordPresenter(SuningLsyBaseFragment fragment){
        invoiceOrderMainRecordRepository = new PSCInvoiceOrderMainRecordRepository(this,fragment);
    }

    public void getInvoiceRecord(PSCInvoiceOrderMainRecordReq req){
        // Forwards the request unchanged to the repository.
        invoiceOrderMainRecordRepository.getInvoiceRecord(req);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if(result==null||mvpView==null){
            return;
        }
        // Only task id 2 is handled; replies with other ids are ignored.
        switch (task.getId()){
            case 2:
                if(result.isSuccess()){
                    PSCInvoiceOrderMainRecordResp resp = (PSCInvoiceOrderMainRecordResp) result.getData();
                    // Only "000000" leads to the data checks; every other code goes to the else
                    // branch below.
                    if("000000".equals(resp.getCode())){
                        if(resp.getData()!=null){

                            int totalPage = resp.getData().getTotalPageCount();
                            // Either check alone gives noData, and total is tested first. For
                            // example, total 0 with a non-empty list still shows noData, while
                            // total 5 with an empty, non-null list passes zero rows to
                            // getInvoiceRecord.
                            if(resp.getData().getTotal()==0||resp.getData().getList()==null){
                                mvpView.noData();
                            }else{
                                List<PSCInvoiceOrderMainRecordResp.DataBean.ListBean> list = resp.getData().getList();
                                mvpView.getInvoiceRecord(list,totalPage);
                            }
                        }else{
                            mvpView.noData();
                        }
                    }else{
                        // This one code shows the empty state and, unlike other codes, is not
                        // reported to statistics.
                        if("DAS_INVOICE_0001".equals(resp.getCode())){
                            mvpView.noData();
                        }else{
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
