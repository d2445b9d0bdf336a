/*
 * Presents the invoice order list. The fragment calls getInvoiceList or getSwitch, and each call
 * goes to the repository built in the constructor. onNetResult then routes each reply by task id:
 * id 1 carries the paged order list and id 261 carries the invoice switch bean. Every branch ends
 * in one view call, and failing branches also call StatisticsToolsUtil.bizCustomData. Nothing
 * reaches the view when the result or the attached view is null.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListRespNew;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCInvoiceOrderMainListRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceOrderMainListView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.GetInvoiceSwitchBean;

import java.util.List;

public class PSCInvoiceOrderMainListPresenter extends PSCBaseFragmentPresenter<PSCInvoiceOrderMainListView> {

    /**
     * Receives this presenter and the fragment at construction, and is the only path by which this
     * class issues requests.
     */
    private PSCInvoiceOrderMainListRepository invoiceOrderMainListRepository;

    public PSCInvoiceOrderMainListPresenter(SuningLsyBaseFragment fragment){
        invoiceOrderMainListRepository = new PSCInvoiceOrderMainListRepository(this,fragment);
    }

    public void getInvoiceList(PSCInvoiceOrderMainListReq req){
        // Forwards the request unchanged; nothing here checks or alters req.
        invoiceOrderMainListRepository.getInvoiceList(req);
    }

    public void getSwitch() {
        invoiceOrderMainListRepository.getSwitch();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first, so its work still happens when the early return
        // below skips this class's own dispatch.
        super.onNetResult(task, result);
        // A null result or a detached view (mvpView null) ends handling, so a late reply after the
        // view goes away reaches no view method.
        if(result==null||mvpView==null){
            return;
        }
        // Only ids 1 and 261 are handled; any other task id falls through and is ignored.
        switch (task.getId()){
            case 1:
                if(result.isSuccess()){
                    PSCInvoiceOrderMainListRespNew resp = (PSCInvoiceOrderMainListRespNew) result.getData();
                    // The response must be non-null and its code must equal "000000". Any other
                    // code, including an empty one, is a load error rather than empty data.
                    if(resp!=null&&!TextUtils.isEmpty(resp.getCode())&&"000000".equals(resp.getCode())){
                        // A missing or empty data list is reported as noData, which is distinct
                        // from loadError. For example, code "000000" with zero rows shows the
                        // empty state.
                        if(resp.getData()!=null&&GeneralUtils.isNotNullOrZeroSize(resp.getData().getDataList())){
                            // The total page count is handed to the view together with the rows of
                            // this page.
                            int totalPage = resp.getData().getTotalPageCount();
                            List<PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean> list = resp.getData().getDataList();
                            mvpView.getInvoiceList(list,totalPage);
                        }else{
                            mvpView.noData();
                        }
                    }else{
                        mvpView.loadError();
                        // After the view is told, the failed task is also reported to statistics.
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                }else{
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 261:
                // The instanceof check guards the cast below. A failed call, missing data or data
                // of another type all end in getSwitchNoResult plus a statistics call.
                if (result!=null&&result.isSuccess()&result.getData()!=null&&result.getData() instanceof GetInvoiceSwitchBean){
                    GetInvoiceSwitchBean bean = (GetInvoiceSwitchBean)result.getData();
                    if (bean!=null){
                        // A code of "000000" delivers the bean. Any other code passes the bean's
                        // code and message to getSwitchError without a statistics call.
                        if ("000000".equals(bean.getCode())){
                            mvpView.getSwitchSuccess(bean);
                        }else {
                            mvpView.getSwitchError(bean.getCode(), bean.getMsg());
                        }
                    }else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getSwitchNoResult();
                    }
                }else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getSwitchNoResult();
                }
                break;
        }
    }
}
