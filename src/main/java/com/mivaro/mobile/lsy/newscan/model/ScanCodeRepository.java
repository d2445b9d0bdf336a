/*
 * Turns each scan-screen request into a network task and hands it to the shared PSCActivityNetTask
 * to execute. Every public method builds one task, copies its arguments onto it, stamps a fixed id
 * and executes it. Nothing is returned, so results come back through the net task's callback. The
 * ids are the keys ScanCodePresenter.onNetResult switches on, so each id set here must match a
 * case there.
 */
package com.mivaro.mobile.lsy.newscan.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.newscan.task.GSBatchAddCartTask;
import com.mivaro.mobile.lsy.newscan.task.GSCheckSATask;
import com.mivaro.mobile.lsy.newscan.task.GSGetApplyInfoTask;
import com.mivaro.mobile.lsy.newscan.task.GSGetOrderApplyInfoTask;
import com.mivaro.mobile.lsy.newscan.task.GSOnShelfTask;
import com.mivaro.mobile.lsy.posscan.task.RequestLongConnectionTask;

import java.util.List;

/**
 * 描述：扫码model publiv方法应该与获取数据对应
 */
public class ScanCodeRepository {

    /**
     * Executor shared by every request. ScanCodePresenter passes itself in here, so it is also the
     * object that receives the results.
     */
    private PSCActivityNetTask netTask;

    public ScanCodeRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        // Binds the activity to the executor in the constructor, so every later executeNetTask
        // call runs with it already set.
        netTask.setActivity(activity);
    }

    /**
     * 批量新增购物车(带摆商品-上架)
     */
    public void batchAddCart(List<NameValuePair> batchAddCartParams) {
        GSBatchAddCartTask gsBatchAddCartTask = new GSBatchAddCartTask();
        gsBatchAddCartTask.setParams(batchAddCartParams);
        // Id 21 routes the response to the add-to-cart branch of the presenter, which expects an
        // AddShopCartBean.
        gsBatchAddCartTask.setId(21);
        netTask.executeNetTask(gsBatchAddCartTask);
    }

    /**
     * 云店再平台二维码
     */
    public void requestLongConnection(String qrCode) {
        SuningNetTask requestLongConnectionTask = new RequestLongConnectionTask(qrCode);
        // Id 1 pairs with the presenter branch that expects a LongConnectionBean.
        requestLongConnectionTask.setId(1);
        netTask.executeNetTask(requestLongConnectionTask);
    }

    /**
     * 校验SA码
     */
    public void checkSA(String snCmmdtyCode, String distributorCode) {
        GSCheckSATask gsCheckSATask = new GSCheckSATask();
        gsCheckSATask.setSnCmmdtyCode(snCmmdtyCode);
        gsCheckSATask.setDistributorCode(distributorCode);
        gsCheckSATask.setId(19);
        netTask.executeNetTask(gsCheckSATask);
    }

    /**
     * 带摆校验
     * @param applyId 本次扫码的唯一识别申请id
     */
    public void getApplyInfo(String applyId) {
        GSGetApplyInfoTask gsGetApplyInfoTask = new GSGetApplyInfoTask();
        gsGetApplyInfoTask.setApplyId(applyId);
        // Ids 17 and 18 keep the two apply-info queries apart, because the presenter reads their
        // replies as different bean types.
        gsGetApplyInfoTask.setId(17);
        netTask.executeNetTask(gsGetApplyInfoTask);
    }

    /**
     * 带摆校验 改价等同一接口
     * @param applyId 本次扫码的唯一识别申请id
     */
    public void getOrderApplyInfo(String applyId) {
        GSGetOrderApplyInfoTask gsGetOrderApplyInfoTask = new GSGetOrderApplyInfoTask();
        gsGetOrderApplyInfoTask.setApplyId(applyId);
        gsGetOrderApplyInfoTask.setId(18);
        netTask.executeNetTask(gsGetOrderApplyInfoTask);
    }

    /**
     * 再平台商品上架
     */
    public void onShelf(List<NameValuePair> onShelfParams) {
        GSOnShelfTask gsOnShelfTask = new GSOnShelfTask();
        gsOnShelfTask.setParams(onShelfParams);
        gsOnShelfTask.setId(20);
        netTask.executeNetTask(gsOnShelfTask);
    }
}
