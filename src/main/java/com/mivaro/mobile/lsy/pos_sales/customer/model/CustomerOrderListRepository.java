/*
 * Turns each customer order request into a network task, tags it with a numeric id and runs it on
 * a shared fragment net task. CustomerOrderListPresenter passes itself as that runner and later
 * switches on the id in onNetResult to pick a view callback, so the ids here and the cases there
 * must match. Most methods hand their argument straight to the task; getOriginalOrderDetails
 * builds its own parameter list.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.customer.task.CustomerOrderListTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.MSTAbnormalOrderListTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.MSTCPSOrderListTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.MSTCancelOrderTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.MSTOrderDetailTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.MSTReturnDetailsDataTask;
import com.mivaro.mobile.lsy.pos_sales.customer.task.MSTReturnOrderListTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 客户订单R
 */

public class CustomerOrderListRepository implements CustomerOrderListDataSource {

    private PSCFragmentNetTask netTask;

    public CustomerOrderListRepository(PSCFragmentNetTask netTask, SuningLsyBaseFragment fragment) {
        this.netTask = netTask;
        // Binds the shared runner to the fragment before any request is sent; it changes the
        // object passed in, not a copy of it.
        this.netTask.setFragment(fragment);
    }


    @Override
    public void cancelOrder(String storeCode, String orderCode, String cancelType, String cancelReason) {
        SuningNetTask<JSONObject> task = new MSTCancelOrderTask(storeCode, orderCode, cancelType, cancelReason);
        // With 1003, the presenter checks the cancel reply's own code for "000000".
        task.setId(1003);
        netTask.executeNetTask(task);
    }

    @Override
    public void getAbnormalOrderList(NewOrderListRequestBean params) {
        SuningNetTask<JSONObject> task = new MSTAbnormalOrderListTask(params);
        // 1201 shares the presenter's list handling with 1001 and 1202, so all three replies are
        // parsed as OrderListBean.
        task.setId(1201);
        netTask.executeNetTask(task);
    }


    @Override
    public void getCPSOrderList(OrderListRequestBean bean) {
        // This local variable shadows the field of the same name, which is why the run call below
        // goes through this.netTask.
        MSTCPSOrderListTask netTask = new MSTCPSOrderListTask();
        netTask.setId(1014);
        // Unlike the other methods, the request bean is set after construction rather than passed
        // to the constructor.
        netTask.setParams(bean);
        this.netTask.executeNetTask(netTask);
    }

    @Override
    public void getOrderDetail(String orderCode) {
        SuningNetTask<JSONObject> task = new MSTOrderDetailTask(orderCode);
        task.setId(1002);
        netTask.executeNetTask(task);
    }

    /**
     * 我的信息-我的订单筛选
     */
    @Override
    public void getOrderList(NewOrderListRequestBean params) {
        SuningNetTask<JSONObject> task = new CustomerOrderListTask(params);
        task.setId(1001);
        netTask.executeNetTask(task);
    }

    /**
     * 退货单对应原始订单详情
     */
    @Override
    public void getOriginalOrderDetails(String orderCode) {
        MSTReturnDetailsDataTask mstReturnDetailsDataTask = new MSTReturnDetailsDataTask();
        // The list holds two pairs in this order: the order code as given, then the store id held
        // by MSTLoginManager, so the request always carries that store.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderCode", orderCode));
        params.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        mstReturnDetailsDataTask.setParams(params);
        // With 1007, the presenter calls getOriginalOrderDetailSuccess, passing null when the
        // request fails.
        mstReturnDetailsDataTask.setId(1007);
        netTask.executeNetTask(mstReturnDetailsDataTask);
    }

    /**
     * 获取退货订单
     *
     * @param bean
     */
    @Override
    public void getReturnOrderList(NewOrderListRequestBean bean) {
        SuningNetTask<JSONObject> task = new MSTReturnOrderListTask(bean);
        task.setId(1202);
        netTask.executeNetTask(task);
    }

}
