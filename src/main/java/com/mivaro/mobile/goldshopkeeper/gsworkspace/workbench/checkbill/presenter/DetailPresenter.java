/*
 * Bridges the bill detail screen and CheckBillRequester: loadDetail forwards the trade date, pay
 * code and merchant number to the requester, which was given this presenter in the constructor,
 * and finished tasks come back through onTaskResult. There a successful result whose data is a
 * PSCCheckBillDetailResp goes to view.showDetail. Anything else shows the error state and reports
 * the task to statistics.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.request.CheckBillRequester;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.view.CheckBillDetailView;

public class DetailPresenter extends BasePresenter<CheckBillDetailView> {

    private CheckBillRequester model;

    public DetailPresenter(SuningActivity context) {
        model = new CheckBillRequester(this, context);
    }

    /**
     * @param outDate     交易日期
     * @param payCode     支付方式
     * @param merchantNo  商户编号
     */
    public void loadDetail(String outDate, String payCode, String merchantNo) {
        model.queryCheckBillDetail(outDate, payCode, merchantNo);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        // The base class call runs first; nothing reaches the view when the result is null or no
        // view is attached.
        if (result == null || view == null) {
            return;
        }
        // Only task id 121 is acted on; results of any other task are ignored after the base class
        // call.
        switch (task.getId()) {
            // check bill detail query
            case 121:
                if (result != null && result.isSuccess() && result.getData() != null
                        && result.getData() instanceof PSCCheckBillDetailResp) {
                    PSCCheckBillDetailResp response = (PSCCheckBillDetailResp) result.getData();
                    if (response != null) {
                        view.showDetail(response);
                    }
                } else {
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
        }
    }
}
