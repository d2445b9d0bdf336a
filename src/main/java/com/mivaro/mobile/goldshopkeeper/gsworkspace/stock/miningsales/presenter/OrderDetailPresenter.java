/*
 * Asks for one sales order's detail by its order number through a RequestExecutor, tagging the
 * request with id 2.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.OrderDetailRequest;

public class OrderDetailPresenter {
    private RequestExecutor executor;

    /**
     * Binding happens here, before any request, so every request this presenter sends goes through
     * an executor already tied to this activity.
     */
    public OrderDetailPresenter(RequestExecutor executor, SuningActivity suningActivity) {
        this.executor = executor;
        executor.bindActivity(suningActivity);
    }

    public void fetchOrderDetail(String saleOrderNo) {
        OrderDetailRequest request = new OrderDetailRequest(saleOrderNo);
        request.setId(2);
        executor.execute(request);
    }
}
