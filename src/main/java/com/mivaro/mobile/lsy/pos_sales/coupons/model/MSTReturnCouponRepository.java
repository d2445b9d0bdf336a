/*
 * Sends a coupon return for a member and a coupon code through an activity-bound net task.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.MSTReturnCouponTask;

public class MSTReturnCouponRepository{

    private PSCActivityNetTask netTask;

    public MSTReturnCouponRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        this.netTask.setActivity(activity);
    }

    public void returnCoupon(String vipCode, String couponCode) {
        // The task is executed with no id set, and the arguments go to MSTReturnCouponTask in the
        // order vipCode, couponCode.
        MSTReturnCouponTask task = new MSTReturnCouponTask(vipCode,couponCode);
        netTask.executeNetTask(task);
    }
}
