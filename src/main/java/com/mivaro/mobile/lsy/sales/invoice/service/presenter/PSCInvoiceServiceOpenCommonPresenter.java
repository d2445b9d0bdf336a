/*
 * Presenter for the ordinary invoice form, with only submit and load. Both go through an open
 * repository that runs its tasks on this presenter. onNetResult maps id 0x0102 to commit success
 * or fail, and id 0x0101 to content, noData or loadError. Failed responses are also passed to
 * StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceContentResp;
import com.mivaro.mobile.lsy.sales.invoice.service.model.PSCInvoiceServiceOpenRepository;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCInvoiceServiceCommonView;

/**
 * 发票服务-开票_普票 获取对象
 */
public class PSCInvoiceServiceOpenCommonPresenter extends PSCBaseFragmentPresenter<PSCInvoiceServiceCommonView> {
    /**
     * 开票服务相关请求任务类,Repository封装业务请求，提供给Presenter
     */
    private PSCInvoiceServiceOpenRepository repository;

    /**
     * 构造函数
     *
     * @param fragment 界面对象
     */
    public PSCInvoiceServiceOpenCommonPresenter(SuningLsyBaseFragment fragment) {
        repository = new PSCInvoiceServiceOpenRepository(this, fragment);
    }

    public void commitInvoiceServiceCommonContent(PSCInvoiceServiceCommitReq req) {
        repository.commitInvoiceServiceContent(req);
    }

    /**
     * Loading uses the same repository call and id 0x0101 as the VAT presenter; only the view
     * callbacks differ.
     */
    public void getInvoiceServiceCommoneContent(String orderNo) {
        repository.getInvoiceServiceContent(orderNo);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Super runs before this guard, so base handling happens even when no view is attached.
        // Other ids, including 0x0108, get no view call.
        if (result == null || mvpView == null) {
            return;
        }

        switch (task.getId()) {
            //发票服务-开票_普票 内容提交
            case 0x0102:
                if (result != null && result.isSuccess()) {
                    mvpView.commitCommonInfoSuccess();
                } else {
                    mvpView.commitCommonInfoFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            //发票服务-开票_普票 内容查看
            case 0x0101:
                // A successful call with a non-null body shows the content; a failed call or an
                // empty body goes to loadError and is reported.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    PSCInvoiceServiceContentResp data = (PSCInvoiceServiceContentResp) result.getData();
                    if (data != null) {
                        mvpView.getInvoiceCommonInfoSuccess(data);
                    } else {
                        mvpView.noData();
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }

    }

}
