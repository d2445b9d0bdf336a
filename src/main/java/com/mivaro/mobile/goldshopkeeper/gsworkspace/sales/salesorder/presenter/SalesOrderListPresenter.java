/*
 * Sends sales-order list requests tagged with id 1 through a FragmentNetTask attached to a
 * fragment, and turns their results into OrderListView callbacks. The result goes through
 * BasePresenter's handleResult first; after that, only id-1 results are mapped to failure, data or
 * finished-without-data. With the one-argument constructor, the presenter itself serves as the
 * task that sends the request and receives the result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.request.SalesOrderListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.view.OrderListView;

/**
 * Describe :销售单列表Presenter
 */
public class SalesOrderListPresenter extends BasePresenter<OrderListView> {
    /**
     * This field is also named view, so it hides BasePresenter's view; the OrderListView must be
     * reached through super.view.
     */
    private FragmentNetTask view;

    /**
     * @param fragment 当前BaseFragment实例
     */
    public SalesOrderListPresenter(FragmentNetTask executor, BaseFragment fragment) {
        view = executor;
        view.attachFragment(fragment);
    }

    /**
     * Sends the requests itself and hands the list result (id 1) to the fragment's OrderListView.
     */
    public SalesOrderListPresenter(BaseFragment fragment) {
        view = this;
        view.attachFragment(fragment);
    }

    /**
     * @param queryParam 参数
     */
    public void requestOrderList(GSSalesOrderListParam queryParam) {
        SalesOrderListRequest salesOrderListRequest = new SalesOrderListRequest(queryParam);
        // Id 1 is the only id that handleResult passes on to the OrderListView.
        salesOrderListRequest.setId(1);
        view.execute(salesOrderListRequest);

    }

    /**
     * A failed request shows the failure state; an answer without data ends the request with the
     * empty state.
     */
    @Override
    public void handleResult(SuningJsonTask task, SuningNetResult result) {
        super.handleResult(task, result);
        OrderListView orderListView = super.view;
        // Null results, a missing view and results from other ids are ignored after the base class
        // has handled them.
        if (result == null || orderListView == null || task.getId() != 1) {
            return;
        }
        if (!result.isSuccess() || result.getData() == null) {
            orderListView.onLoadFailed();
            // Failed or data-less responses also have their task details recorded through
            // StatisticsToolsUtil.
            StatisticsToolsUtil.bizCustomData(task);
            return;
        }
        GSSalesOrderListBean bean = (GSSalesOrderListBean) result.getData();
        if (bean.getData() != null) {
            orderListView.showOrderList(bean.getData());
        } else {
            orderListView.onRequestFinished();
        }
    }
}
