/*
 * Builds the same online payment requests as MSTPayOnlineRepository for the YL contract, running
 * each task on the PSCActivityNetTask bound to an activity in the constructor. It adds a second
 * payment entry point: payOnline sends a PayOnlineYLTask under id 137, while payOnlineYL sends a
 * PayOnlineTask under id 145. The QR code request takes its id from the caller, and both result
 * polls share id 144.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PayOnlineParams;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.contract.IMSTPayOnlineYLContract;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.GetQRCodeTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.LoopResultTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.PayOnlineTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task.PayOnlineYLTask;

import org.json.JSONObject;

/**
 * 支付IMSTPayOnlineYLContract. PayOnlineDataSource  实现类
 */
public class MSTPayOnlineYLRepository implements
        IMSTPayOnlineYLContract.PayOnlineDataSource {
    private PSCActivityNetTask activityNetTask;

    /**
     * Binds the supplied net task to the activity before any method can execute a task on it.
     */
    public MSTPayOnlineYLRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity activity) {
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
        SuningNetTask<JSONObject> suningNetTask = new GetQRCodeTask(orderCode);
        // Caller-supplied id and no loading type, unlike every other request in this class.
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
        suningNetTask.setId(144);
        // Loading type 2 here and 0 in loopResultWithoutLoading is all that separates the two
        // polls.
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
        SuningNetTask<JSONObject> suningNetTask = new PayOnlineYLTask(payOnlineParams);
        suningNetTask.setId(137);
        // Both payment methods use loading type 2 and take the same PayOnlineParams; only the task
        // class and id differ.
        suningNetTask.setLoadingType(2);
        activityNetTask.executeNetTask(suningNetTask);
    }

    /**
     * 在线支付
     *
     * @param payOnlineParams 请求参数
     */
    @Override
    public void payOnlineYL(PayOnlineParams payOnlineParams) {
        SuningNetTask<JSONObject> suningNetTask = new PayOnlineTask(payOnlineParams);
        suningNetTask.setId(145);
        suningNetTask.setLoadingType(2);
        activityNetTask.executeNetTask(suningNetTask);
    }
}
