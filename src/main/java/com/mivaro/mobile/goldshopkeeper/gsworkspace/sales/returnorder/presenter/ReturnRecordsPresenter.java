/*
 * Loads one page of refund order records into a list view. loadRecords passes the query parameters
 * to a ReturnRecordsRequest, which runs a task tagged with id 4 through this presenter.
 * handleResult matches that id and then shows the records, ends the refresh, or reports a failed
 * load.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.request.ReturnRecordsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view.ReturnOrderSalesOrderView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;

/**
 * 退款订单列表
 */
public class ReturnRecordsPresenter extends BasePresenter2<ReturnOrderSalesOrderView> {
    private ReturnRecordsRequest requester;

    public ReturnRecordsPresenter(BaseFragment activity) {
        // The request attaches this presenter to the fragment and executes its tasks, so results
        // come back to handleResult.
        requester = new ReturnRecordsRequest(this, activity);
    }

    public void loadRecords(GSSalesOrderListParam param) {
        requester.requestRecords(param);
    }

    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        if (result == null || view == null) {
            return;
        }
        switch (task.getId()) {
            // Must match the id that ReturnRecordsRequest sets on its task.
            case 4:
                if (result == null || !result.isSuccess() || null == result.getData()) {
                    view.onLoadFailed();
                    // A failed request is also reported to the statistics helper with the task.
                    StatisticsToolsUtil.bizCustomData(task);
                    break;
                }
                GSSalesOrderListBean bean = (GSSalesOrderListBean) result.getData();
                // When the bean is not successful, the view only ends its refresh state and shows
                // no failure.
                if (null != bean && bean.isSuccess()) {
                    view.showSalesOrder(bean.getData());
                } else {
                    view.onRefreshComplete();
                }
                break;
        }
    }

    @Override
    public void onJsonArrayTaskResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onJsonArrayTaskResult(task, result);
    }
}
