/*
 * Implements the order list data source over one network helper bound to a fragment. Each method
 * builds a task, sets an id on it and executes it. The ids are fixed per request, except for the
 * refund way query, which uses the caller's id. Store codes come from the login manager for the
 * detail, refund way and original order requests. Both cancel requests use the store code the
 * caller passes.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.GetRefundWayListTask;
import com.mivaro.mobile.pscassistant.order.retrunchange.task.MSTReturnDetailsDataTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.OrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTAbnormalOrderListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCPSOrderListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCancelRefundOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCancelSalesOrderTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTOrderDetailTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTOrderListTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTReturnOrderListTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 敏商通订单列表Repository
 */

public class MSTOrderListRepository implements MSTOrderListDataSource {
    /**
     * Bound to the fragment once in the constructor and reused by every request.
     */
    private PSCFragmentNetTask fragmentNetTask;

    public MSTOrderListRepository(PSCFragmentNetTask fragmentNetTask,
                                  SuningLsyBaseFragment lsyFragment) {
        this.fragmentNetTask = fragmentNetTask;
        this.fragmentNetTask.setFragment(lsyFragment);
    }

    @Override
    public void getOrderList(NewOrderListRequestBean requestParams) {
        // The request bean goes to the task whole; the list request uses the fixed id 1001.
        SuningNetTask<JSONObject> netTask = new MSTOrderListTask(requestParams);
        netTask.setId(1001);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void getReturnOrderList(NewOrderListRequestBean requestParams) {
        // The return list uses id 1202, next to the 1201 used by the abnormal list below.
        SuningNetTask<JSONObject> netTask = new MSTReturnOrderListTask(requestParams);
        netTask.setId(1202);
        fragmentNetTask.executeNetTask(netTask);
    }

    /**
     * 订单详情
     *
     * @param orderCode     订单编码
     */
    @Override
    public void getOrderDetail(String orderCode) {
        // The second task argument is an empty string and the store comes from the login manager,
        // so only the order code varies from call to call.
        SuningNetTask<JSONObject> netTask = new MSTOrderDetailTask(orderCode, "", MSTLoginManager.getStoreID());
        netTask.setId(1002);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void getRefundWayList(String param, int id) {
        // Store code is added before order code here; getOriginalOrderDetails adds the same two
        // names in the opposite order.
        List<NameValuePair> taskParams = new ArrayList<>();
        taskParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        taskParams.add(new BasicNameValuePair("orderCode", param));
        GetRefundWayListTask getRefundWayListTask = new GetRefundWayListTask();
        getRefundWayListTask.setParams(taskParams);
        // The caller's id is used as given rather than a fixed one.
        getRefundWayListTask.setId(id);
        fragmentNetTask.executeNetTask(getRefundWayListTask);
    }

    @Override
    public void getOriginalOrderDetails(String params) {
        // The task is created before its parameter list; the order code comes from the single
        // params string.
        MSTReturnDetailsDataTask returnDetailsDataTask = new MSTReturnDetailsDataTask();
        List<NameValuePair> taskParams = new ArrayList<>();
        taskParams.add(new BasicNameValuePair("orderCode", params));
        taskParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        returnDetailsDataTask.setParams(taskParams);
        returnDetailsDataTask.setId(1007);
        fragmentNetTask.executeNetTask(returnDetailsDataTask);
    }

    @Override
    public void cancelRefundOrder(String orderCode, String storeCode, String sellerCode, String wayCode) {
        // Unlike getOrderDetail, this uses the caller's store code, not the login manager's.
        SuningNetTask<JSONObject> netTask = new MSTCancelRefundOrderTask(orderCode, storeCode, sellerCode, wayCode);
        netTask.setId(1030);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void cancelSalesOrder(String orderCode, String storeCode, String sellerCode, String wayCode) {
        // Mirrors cancelRefundOrder with a different task, and with id 1003 instead of 1030.
        SuningNetTask<JSONObject> netTask = new MSTCancelSalesOrderTask(orderCode, storeCode, sellerCode, wayCode);
        netTask.setId(1003);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void getCPSOrderList(OrderListRequestBean requestBean) {
        // The id is set before the params, and the request bean reaches the task through setParams
        // rather than a constructor.
        MSTCPSOrderListTask netTask = new MSTCPSOrderListTask();
        netTask.setId(1014);
        netTask.setParams(requestBean);
        fragmentNetTask.executeNetTask(netTask);
    }

    @Override
    public void getAbnormalOrderList(NewOrderListRequestBean requestParams) {
        // Built like getOrderList, but with the abnormal list task and id 1201.
        SuningNetTask<JSONObject> netTask = new MSTAbnormalOrderListTask(requestParams);
        netTask.setId(1201);
        fragmentNetTask.executeNetTask(netTask);
    }

}
