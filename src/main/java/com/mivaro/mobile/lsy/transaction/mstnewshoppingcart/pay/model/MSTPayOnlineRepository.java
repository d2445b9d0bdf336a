/*
 * Turns online payment requests into network tasks and runs each on the PSCActivityNetTask that
 * the constructor binds to an activity. Every method builds one task from its arguments, tags it
 * with an id and sometimes a loading type, then executes it and returns nothing. The id is the
 * only tag this code attaches to tell requests apart.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.GetQRCodeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.LoopResultTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.PayOnlineTask;

import org.json.JSONObject;

/**
 * 支付IMSTPayOnlineContract. PayOnlineDataSource  实现类
 */
public class MSTPayOnlineRepository implements
        IMSTPayOnlineContract.PayOnlineDataSource {
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the supplied net task to the activity before any method can execute a task on it.
     */
    public MSTPayOnlineRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
        this.activityNetTask = activityNetTask;
        this.activityNetTask.setActivity(activity);
    }

    /**
     * 请求网络获取二维码url
     *
     * @param orderCode 订单code
     */
    @Override
    public void getQRUrl(String orderCode, int taskId) {
        // Here the id comes from the caller and no loading type is set, so the task keeps its
        // default.
        SuningNetTask<JSONObject> suningNetTask = new GetQRCodeTask(orderCode);
        suningNetTask.setId(taskId);
        activityNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 轮询查询支付结果
     *
     * @param serNum 流水号
     * @param payWay 支付方式
     */
    @Override
    public void loopResult(String serNum, String payWay) {
        SuningNetTask<JSONObject> suningNetTask = new LoopResultTask(serNum, payWay);
        // Loading type 2 here versus 0 in loopResultWithoutLoading is the only difference between
        // the two polls; both use id 144.
        suningNetTask.setId(144);
        suningNetTask.setLoadingType(2);
        activityNetTask.executeNetTask(suningNetTask);
    }

    @Override
    public void loopResultWithoutLoading(String serNum, String payWay) {
        SuningNetTask<JSONObject> suningNetTask = new LoopResultTask(serNum, payWay);
        suningNetTask.setId(144);
        suningNetTask.setLoadingType(0);
        activityNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 在线支付
     *
     * @param payOnlineParams 请求参数
     */
    @Override
    public void payOnline(PayOnlineParams payOnlineParams) {
        SuningNetTask<JSONObject> suningNetTask = new PayOnlineTask(payOnlineParams);
        // Id 137 marks the payment submission, with the same loading type 2 as the first poll.
        suningNetTask.setId(137);
        suningNetTask.setLoadingType(2);
        activityNetTask.executeNetTask(suningNetTask);
    }

}
