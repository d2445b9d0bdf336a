/*
 * Builds the two coupon tasks and hands them to the executor given at construction, tagging each
 * one with the id that CouponPresenter.handleResult switches on.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.task.CheckStoreLotteryCouponTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.task.DeleteLotteryTask;

/**
 * Describe:请求优惠劵
 */

public class CouponRequest {
    private RequestExecutor callback;

    public CouponRequest(RequestExecutor callback, SuningActivity context) {
        this.callback = callback;
        // The activity is bound to the executor at once, so tasks can run as soon as this object
        // exists.
        callback.setActivity(context);
    }

    public void queryCoupons(String couponNum) {
        CheckStoreLotteryCouponTask checkStoreLotteryCouponTask = new CheckStoreLotteryCouponTask();
        // The couponNum argument is set as the task's store code.
        checkStoreLotteryCouponTask.setStoreCode(couponNum);
        checkStoreLotteryCouponTask.setId(1001);
        callback.executeTask(checkStoreLotteryCouponTask);
    }

    public void useCoupon(String couponTemplateId) {
        DeleteLotteryTask deleteLotteryTask = new DeleteLotteryTask();
        deleteLotteryTask.setCouponTemplateId(couponTemplateId);
        // Id 1002 routes the result to the use-coupon branch of CouponPresenter.
        deleteLotteryTask.setId(1002);
        callback.executeTask(deleteLotteryTask);
    }
}
