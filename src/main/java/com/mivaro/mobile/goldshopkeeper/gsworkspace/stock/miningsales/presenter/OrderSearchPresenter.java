/*
 * Runs two kinds of order lookup through one RequestExecutor bound to an activity: a search by
 * contact tagged with id 2, and a lookup by order number tagged with id 3.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.OrderNoRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.OrderSearchRequest;

public class OrderSearchPresenter {
    private RequestExecutor executor;

    public OrderSearchPresenter(RequestExecutor executor, SuningActivity suningActivity) {
        this.executor = executor;
        executor.bindActivity(suningActivity);
    }

    public void searchOrder(String contact) {
        OrderSearchRequest request = new OrderSearchRequest(contact);
        request.setId(2);
        executor.execute(request);
    }

    /**
     * The ids 2 and 3 differ, so the two request types sent through this shared executor carry
     * distinct tags.
     */
    public void queryOrderByNo(String orderNo){
        OrderNoRequest request = new OrderNoRequest(orderNo);
        request.setId(3);
        executor.execute(request);
    }
}
