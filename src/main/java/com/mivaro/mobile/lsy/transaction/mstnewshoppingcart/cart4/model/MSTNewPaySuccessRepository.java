/*
 * Issues network requests through one shared PSCActivityNetTask: each public method builds a
 * single task object from its arguments, stamps it with a fixed numeric id and hands it to that
 * executor. The constructor binds the given activity to the executor first, so it must run before
 * any request.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.task.MSTGetQrTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.task.MSTOrderDetailTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.task.MSTPaySuccessDetailTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.GetWeChatWordsTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.QueryOrderDetailBasicInfoTask;

import java.util.List;

import org.json.JSONObject;

public class MSTNewPaySuccessRepository {
    /**
     * Shared executor for every request, set once in the constructor.
     */
    private PSCActivityNetTask netTask;

    public MSTNewPaySuccessRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    /**
     * 获取二维码
     */
    public void getQr(String orderCode) {
        SuningNetTask<JSONObject> task = new MSTGetQrTask(orderCode);
        // Ids differ per method (1002, 1003, 1004, 1005, 87), so a task's id tells which request
        // it came from; reusing one for a new request would make the two indistinguishable.
        task.setId(1003);
        this.netTask.executeNetTask(task);
    }

    public void getWeChatWords(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new GetWeChatWordsTask(params);
        task.setId(1005);
        this.netTask.executeNetTask(task);
    }

    public void queryOrderDetail(String orderCode) {
        SuningNetTask<JSONObject> task = new MSTOrderDetailTask(orderCode);
        task.setId(1002);
        this.netTask.executeNetTask(task);
    }

    public void queryOrderDetailBasicInfo(List<NameValuePair> params) {
        SuningNetTask<JSONObject> task = new QueryOrderDetailBasicInfoTask(params);
        // 87 falls outside the 1002 to 1005 run used by the other methods here.
        task.setId(87);
        this.netTask.executeNetTask(task);
    }

    public void queryPaySuccessfulPage(String orderCode) {
        SuningNetTask<JSONObject> task = new MSTPaySuccessDetailTask(orderCode);
        task.setId(1004);
        this.netTask.executeNetTask(task);
    }
}
