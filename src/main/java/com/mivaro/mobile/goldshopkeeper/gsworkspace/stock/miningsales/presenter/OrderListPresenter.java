/*
 * Sends an order list query, built from a MiningSalesOrderListParam, through a FragmentNetTask and
 * tags the request with id 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.presenter;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.OrderListRequest;

public class OrderListPresenter {
    private FragmentNetTask executor;


    /**
     * The parameter is named activity but takes a BaseFragment, which is bound to the executor
     * here before any query is sent.
     */
    public OrderListPresenter(FragmentNetTask executor, BaseFragment activity) {
        this.executor = executor;
        executor.bindFragment(activity);
    }

    /**
     * Each call builds and executes a new request from param, and nothing here cancels an earlier
     * one.
     */
    public void queryOrderList(MiningSalesOrderListParam param) {
        OrderListRequest request = new OrderListRequest(param);
        request.setId(1);
        executor.execute(request);
    }
}
