/*
 * Loads one refund order's detail and shows it in the view. loadDetail hands the order code to a
 * ReturnDetailRequest, which runs a task tagged with id 2 through this presenter. The parsed
 * result comes back to handleResult, which matches that id and shows either the detail or a
 * failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.request.ReturnDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view.ReturnOrderDetailView;

/**
 * 退款单详情
 */
public class ReturnDetailPresenter extends BasePresenter<ReturnOrderDetailView> {
    private ReturnDetailRequest requester;
    private String orderCode;

    public ReturnDetailPresenter(SuningActivity activity) {
        // Passing this makes the presenter the executor that the request attaches to the activity
        // and runs tasks through, so results return to handleResult.
        requester = new ReturnDetailRequest(this, activity);
    }

    public void loadDetail(String orderCode) {
        this.orderCode = orderCode;
        requester.requestDetail(orderCode);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // Must match the id that ReturnDetailRequest sets on its task.
            case 2:
                if (result == null || !result.isSuccess() || null == result.getData()) {
                    view.showRequestFailed();
                    // Failed requests are also passed to the statistics helper along with the
                    // task.
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                GSReturnOrderDetailBean bean = (GSReturnOrderDetailBean) result.getData();
                // A successful result whose bean holds no inner data still shows as failed.
                if (null != bean && null != bean.getData()) {
                    view.showOrderDetail(bean.getData());
                } else {
                    view.showRequestFailed();
                }
                break;
        }
    }
}
