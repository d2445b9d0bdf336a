/*
 * Sends order item modification requests through a network helper bound to an activity. Each of
 * the four methods creates a task with a no-argument constructor, passes its inputs through
 * setParams, sets a fixed id from 1011 to 1014 and executes the task. The helper is bound to the
 * activity once in the constructor and shared by all four requests.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTCheckOrderItemTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTGetOrderItemDataTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPostModifyDataTask;
import com.mivaro.mobile.pscassistant.order.storeorder.task.MSTPostModifyToMidTask;

import java.util.List;

/**
 * <p>
 * 修改订单Repository
 */

public class ModifyOrderRepository {
    private PSCActivityNetTask activityNetTask;

    public ModifyOrderRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        // Binds through the parameter, which is the same object now stored in the field.
        activityNetTask.setActivity(activity);
    }

    /**
     * The whole list of item numbers goes into one check request, with id 1011.
     */
    public void checkOrderItem(List<String> orderItemNos) {
        MSTCheckOrderItemTask mstCheckOrderItemTask = new MSTCheckOrderItemTask();
        mstCheckOrderItemTask.setParams(orderItemNos);
        mstCheckOrderItemTask.setId(1011);
        activityNetTask.executeNetTask(mstCheckOrderItemTask);
    }

    /**
     * Fetches data for a single item number, with id 1012.
     */
    public void getModifyOrderItemData(String orderItemNo) {
        MSTGetOrderItemDataTask mstGetOrderItemDataTask = new MSTGetOrderItemDataTask();
        mstGetOrderItemDataTask.setParams(orderItemNo);
        mstGetOrderItemDataTask.setId(1012);
        activityNetTask.executeNetTask(mstGetOrderItemDataTask);
    }

    /**
     * currentValue, item number, seller code and store code pass to the task in this order, with
     * id 1013.
     */
    public void postModifyData(String currentValue, String orderItemNo, String sellerCode, String storeCode) {
        MSTPostModifyDataTask mstPostModifyDataTask = new MSTPostModifyDataTask();
        mstPostModifyDataTask.setParams(currentValue, orderItemNo, sellerCode, storeCode);
        mstPostModifyDataTask.setId(1013);
        activityNetTask.executeNetTask(mstPostModifyDataTask);
    }

    /**
     * Sends the whole item bean plus the store code; id 1014 is also set by the CPS order list
     * request in MSTOrderListRepository.
     */
    public void submitModifyToMid(OrderItemBean orderItemBean, String storeCode) {
        MSTPostModifyToMidTask mstPostModifyToMidTask = new MSTPostModifyToMidTask();
        mstPostModifyToMidTask.setParams(orderItemBean, storeCode);
        mstPostModifyToMidTask.setId(1014);
        activityNetTask.executeNetTask(mstPostModifyToMidTask);
    }
}
