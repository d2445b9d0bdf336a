/*
 * Sends the two confirm-product requests, confirming receipt and querying order info, through a
 * shared activity-bound task runner. Each method builds a task from its arguments, tags it with a
 * fixed id (7 and 9) and executes it without returning anything.
 */
package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.order.task.ConfirmReceiptTask;
import com.mivaro.mobile.lsy.order.task.QureyOrderInfoTask;

import java.util.List;

import org.json.JSONObject;

public class ComfirmProductRepository {
    private PSCActivityNetTask pscNetTask;

    public ComfirmProductRepository(PSCActivityNetTask pscActivityNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscActivityNetTask;
        pscNetTask.setActivity(activity);
    }

    /**
     * 确定收货
     * @param orderNo
     * @param merchantNo
     */
    public void confirmReceipt(String orderNo, String orderItemNo, String merchantNo, List<String> lineNoList) {
        // All four identifiers, including the line-number list, go into the task constructor
        // unchanged; an empty list is passed through as is.
        SuningNetTask<JSONObject> netTask = new ConfirmReceiptTask(orderNo, orderItemNo, merchantNo, lineNoList);
        netTask.setId(7);
        pscNetTask.executeNetTask(netTask);
    }

    /**
     * 查询订单详情
     * @param orderNo
     */
    public void qureyOrderInfo(String orderNo) {
        SuningNetTask<JSONObject> netTask = new QureyOrderInfoTask(orderNo);
        netTask.setId(9);
        pscNetTask.executeNetTask(netTask);
    }
}
