/*
 * Builds and sends the store coupon edit request through the caller's network task handler. The
 * edit call tags a new GSEditCouponTask with REQUEST_COUPON_EDIT_TASK so the handler's result
 * callback can recognise it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.model;

import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants.EvaluateConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task.GSEditCouponTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

/**
 * @类说明：门店有奖编辑
 */
public class GSPrizeEditRepository {
    private PSCActivityNetTask netTask;
    /**
     * Binds the activity to the handler once, before any request goes through it.
     */
    public GSPrizeEditRepository(PSCActivityNetTask source, SuningLsyBaseActivity activity) {
        netTask=source;
        netTask.setActivity(activity);
    }

    /**
     * 请求编辑门店卡券接口
     * @param storeCode 访问的门店编码
     * @param couponCode 要编辑的卡券编码
     * @param couponId 要编辑的卡券Id
     * @param type    url区分编辑
     */
    public void editStoreCouponData(String storeCode, String couponCode, String couponId, String type){
        GSEditCouponTask editCouponTask = new GSEditCouponTask();
        editCouponTask.setParam(storeCode, couponCode, couponId, type);
        // This id must match the case in GSPrizeEditPresenter.onNetResult, or the result gets no
        // view call.
        editCouponTask.setId(EvaluateConstants.REQUEST_COUPON_EDIT_TASK);
        netTask.executeNetTask(editCouponTask);
    }
}
