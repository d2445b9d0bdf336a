/*
 * Fetches the logistics trail for one order item by running GetOrderFollowTask and passing its
 * outcome to a NetWorkCallBack. getOrderFollow builds the task, attaches a result listener, then
 * calls execute. The listener runs later and routes the result to success or fail.
 */
package com.mivaro.mobile.lsy.order.server;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.order.bean.OrderlogisticInfo;
import com.mivaro.mobile.lsy.order.interfaces.NetWorkCallBack;
import com.mivaro.mobile.lsy.order.task.GetOrderFollowTask;

import java.util.List;

import org.json.JSONObject;

public class MiningSalesServer {

    /**
     * 订单轨迹
     * @param orderItemNo
     */
    public void getOrderFollow(String orderItemNo, final NetWorkCallBack<List<OrderlogisticInfo.LogisticDetailBean>> callBack) {
        SuningNetTask<JSONObject> orderDetailTask = new GetOrderFollowTask(orderItemNo);
        orderDetailTask.setId(3);
        orderDetailTask.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result.isSuccess()) {
                    // Unchecked cast: at runtime only the List type is checked, so the element
                    // types are not checked until the caller reads the elements.
                    List<OrderlogisticInfo.LogisticDetailBean> data = (List<OrderlogisticInfo.LogisticDetailBean>) result.getData();
                    // The callback may be null, and then the result is dropped on both branches.
                    if (null != callBack) {
                        callBack.success(data);
                    }
                } else {
                    if (null != callBack) {
                        callBack.fail(result);
                    }
                }
            }
        });
        orderDetailTask.execute();
    }

}
