/*
 * Sends the store coupon list request and the coupon delete request through one network task
 * handler. Each call creates a fresh task, sets its parameters, tags it with its request id and
 * executes it. The handler's onNetResult later tells the two results apart by those ids, 1001 and
 * 1002.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.model;

import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants.EvaluateConstants;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task.GSCouponTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task.GSDeleteCouponTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;

public class GSPrizeRepository {
    private PSCActivityNetTask netTask;
    /**
     * Sets the activity on the handler once; both request methods reuse that same handler.
     */
    public GSPrizeRepository(PSCActivityNetTask source, SuningLsyBaseActivity activity) {
        netTask=source;
        netTask.setActivity(activity);
    }

    /**
     * 请求门店卡券接口
     * @param storeCode 访问的门店编码
     */
    public void getStoreCouponData(String storeCode){
        GSCouponTask couponTask = new GSCouponTask();
        couponTask.setParam(storeCode);
        couponTask.setId(EvaluateConstants.REQUEST_COUPON_TASK);
        netTask.executeNetTask(couponTask);
    }

    /**
     * 请求删除门店卡券接口
     * @param couponCode 卡券编码
     */
    public void delStoreCouponData(String couponCode){
        GSDeleteCouponTask deleteCouponTask = new GSDeleteCouponTask();
        deleteCouponTask.setParam(couponCode);
        deleteCouponTask.setId(EvaluateConstants.REQUEST_COUPON_DELETE_TASK);
        netTask.executeNetTask(deleteCouponTask);
    }
}
