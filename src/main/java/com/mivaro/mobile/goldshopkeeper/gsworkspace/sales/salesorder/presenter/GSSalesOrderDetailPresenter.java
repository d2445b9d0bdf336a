/*
 * Requests one sales order's details and turns the network results into success or failure calls
 * on the attached view. getOrderDetail only forwards the order code to a repository built with
 * this presenter and the hosting activity. The answer arrives later through onNetResult, where
 * only a JSON task with id 2 is handled. A view must be attached (mvpView non-null) for any result
 * to reach it; otherwise the result stops after the base class sees it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSaleOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model.GSSalesOrderDetailRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.IRequestSalesOrderDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;

public class GSSalesOrderDetailPresenter extends PSCBaseActivityPresenter<IRequestSalesOrderDetailView> {

    private GSSalesOrderDetailRepository repository;

    public GSSalesOrderDetailPresenter(SuningLsyBaseActivity mActivity) {
        // The repository is handed this presenter, so the results of the requests it starts are
        // delivered back to the onNetResult overrides here.
        repository = new GSSalesOrderDetailRepository(this, mActivity);
    }

    /**
     * 订单详情
     */
    public void getOrderDetail(String orderCode){
        repository.getOrderDetail(orderCode);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees every result first, including those dropped below because the view
        // is detached or the task id is not handled.
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()){
            case 2:
                // A failed result, or one with no data, reports failure to the view and records
                // the task through StatisticsToolsUtil.
                if (result == null || !result.isSuccess() || result.getData() == null){
                    mvpView.getSalesOrderDetailFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }else {
                    GSSaleOrderDetailBean resultBS  = (GSSaleOrderDetailBean) result.getData();
                    // A bean that parsed but has no inner payload also counts as failure, but it
                    // is not sent to statistics.
                    if (resultBS == null || resultBS.getData() == null){
                        mvpView.getSalesOrderDetailFail();
                    }else {
                        mvpView.getSalesOrderDetailSuccess(resultBS.getData());
                    }
                }
                break;

        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
