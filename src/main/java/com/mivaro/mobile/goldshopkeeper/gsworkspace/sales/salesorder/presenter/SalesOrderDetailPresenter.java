/*
 * Builds a sales-order detail request for an order number, tags it with id 2 and runs it through
 * the RequestExecutor, which is attached to the activity when the presenter is created.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.presenter;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.request.SalesOrderDetailRequest;

/**
 * Describe :销售单详情Presenter
 */
public class SalesOrderDetailPresenter {
    private RequestExecutor view;

    /**
     * @param activity 当前Activity实例
     */
    public SalesOrderDetailPresenter(RequestExecutor executor, SuningActivity activity) {
        view = executor;
        view.attachActivity(activity);
    }

    /**
     * @param orderNo 请求销售单详情
     */
    public void requestOrderDetail(String orderNo) {
        SalesOrderDetailRequest salesOrderDetailRequest = new SalesOrderDetailRequest(orderNo);
        // Id 2 lets whoever handles the executor's results tell detail responses apart from other
        // requests.
        salesOrderDetailRequest.setId(2);
        view.execute(salesOrderDetailRequest);
    }

}
