/*
 * Presenter for the special VAT invoice form. Its three public methods forward to an open
 * repository that uses this presenter as its fragment net task, and onNetResult routes each
 * response to the view by task id. Submits (0x0102) end in a success or fail callback, and content
 * loads (0x0101) end in content, noData or loadError. The qualification check (0x0108) always ends
 * in getQualificationResult, with null on any failure. Failures are also passed, with the task, to
 * StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceContentResp;
import com.mivaro.mobile.lsy.sales.invoice.service.model.PSCInvoiceServiceOpenRepository;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCInvoiceServiceAddvalueView;

/**
 * 发票服务-开票_增票资质 获取对象
 */
public class PSCInvoiceServiceOpenAddvaluePresenter extends PSCBaseFragmentPresenter<PSCInvoiceServiceAddvalueView> {
    /**
     * 开票服务相关请求任务类,Repository封装业务请求，提供给Presenter
     */
    private PSCInvoiceServiceOpenRepository repository;

    /**
     * 构造函数
     *
     * @param fragment 界面对象
     */
    public PSCInvoiceServiceOpenAddvaluePresenter(SuningLsyBaseFragment fragment) {
        // Passing this means the repository's executeNetTask calls run on this presenter itself.
        repository = new PSCInvoiceServiceOpenRepository(this, fragment);
    }

    /**
     * 检测是否可以增值税专票的开具
     */
    public void checkQualification() {
        repository.checkQualification();
    }

    public void commitInvoiceServiceAddvalueContent(PSCInvoiceServiceCommitReq req) {
        repository.commitInvoiceServiceContent(req);
    }

    public void getInvoiceServiceAddvalueContent(String orderNo) {
        repository.getInvoiceServiceContent(orderNo);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Super runs first, and the switch is skipped when there is no result or no attached view.
        // Ids not listed below get no view call.
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            //发票服务-开票_增票 内容提交
            case 0x0102:
                // Only isSuccess decides the outcome; the body of the commit response is not read.
                if (result != null && result.isSuccess()) {
                    mvpView.commitAddvalueInfoSuccess();
                } else {
                    mvpView.commitAddvalueInfoFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            //发票服务-开票_增票 内容查看
            case 0x0101:
                // A successful load with a body goes to the view as content. An unsuccessful
                // result or an empty body is treated as a load error and reported.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCInvoiceServiceContentResp data = (PSCInvoiceServiceContentResp) result.getData();
                    if (data != null) {
                        mvpView.getInvoiceAddvalueInfoSuccess(data);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;

            //检测增值税专票的资质
            case 0x0108:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCCheckQualificationResp data = (PSCCheckQualificationResp) result.getData();
                    // Qualification data is handed on only when the response code equals "000000".
                    // Any other code gives the view null, just as a failed call does, so the view
                    // gets the same value for a declined check and for a failed request.
                    if (data != null && "000000".equals(data.getCode())) {
                        mvpView.getQualificationResult(data.getData());
                    } else {
                        mvpView.getQualificationResult(null);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.getQualificationResult(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }

    }

}
