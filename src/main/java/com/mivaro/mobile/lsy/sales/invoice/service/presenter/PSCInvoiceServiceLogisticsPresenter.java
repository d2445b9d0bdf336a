/*
 * Presenter for the logistics screen. It passes itself to the repository as the activity net task,
 * so getLogisticsDetail requests run through this presenter. In onNetResult it turns the id 0x0100
 * response into one of three view calls: the logistics info, noData or loadError.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceLogisticsResp;
import com.mivaro.mobile.lsy.sales.invoice.service.model.PSCInvoiceServiceLogisticsRepository;
import com.mivaro.mobile.lsy.sales.invoice.service.view.PSCInvoiceServiceLogisticsView;

/**
 * 发票服务-物流信息 获取对象
 */

public class PSCInvoiceServiceLogisticsPresenter extends PSCBaseActivityPresenter<PSCInvoiceServiceLogisticsView> {


    private PSCInvoiceServiceLogisticsRepository repository;
    /**
     * 构造函数
     *
     * @param activity 界面对象
     */
    public PSCInvoiceServiceLogisticsPresenter(SuningLsyBaseActivity activity) {
        // Passing this means the repository's executeNetTask calls run on this presenter itself.
        repository = new PSCInvoiceServiceLogisticsRepository(this, activity);
    }

    public void getLogisticsDetail(String orderNo, String type) {
        repository.getLogisticsDetail(orderNo, type);
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // The base handling in super runs first; after that nothing happens when the result is
        // missing or no view is attached.
        if (result == null || mvpView == null) {
            return;
        }

        if (task.getId() == 0x0100) {
            if (result.isSuccess()) {
                PSCInvoiceServiceLogisticsResp data = (PSCInvoiceServiceLogisticsResp) result.getData();
                // Logistics info reaches the view only when it exists and its success flag is
                // anything but "1". For example, flag "0" shows the info, while flag "1" or no
                // info at all shows noData.
                if (data.getData().getLogisticsInfo() != null &&
                        !"1".equals(data.getData().getLogisticsInfo().getSuccessFlag())) {
                    PSCInvoiceServiceLogisticsResp.DataBean.LogisticsInfoBean logisticsInfo = data.getData().getLogisticsInfo();
                    mvpView.getLogisticsDetail(logisticsInfo);
                } else {
                    mvpView.noData();
                }
            } else {
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
            }
        }

    }
}
