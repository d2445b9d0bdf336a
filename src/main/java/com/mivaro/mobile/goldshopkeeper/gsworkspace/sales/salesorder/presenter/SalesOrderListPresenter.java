package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.request.SalesOrderListRequest;

/**
 * Describe :销售单列表Presenter
 */
public class SalesOrderListPresenter {
    /**
     * Network task that sends the list request. It is bound to a fragment in the constructor.
     */
    private FragmentNetTask view;

    /**
     * @param fragment 当前BaseFragment实例
     */
    public SalesOrderListPresenter(FragmentNetTask executor, BaseFragment fragment) {
        view = executor;
        // The fragment must be attached before requestOrderList calls execute.
        view.attachFragment(fragment);
    }

    /**
     * @param queryParam 参数
     */
    public void requestOrderList(GSSalesOrderListParam queryParam) {
        SalesOrderListRequest salesOrderListRequest = new SalesOrderListRequest(queryParam);
        // Id 1 marks list responses, distinct from the detail request tagged 2.
        salesOrderListRequest.setId(1);
        view.execute(salesOrderListRequest);

    }

}
