/*
 * Requests the coupon type list through an activity-bound runner; the runner is bound once in the
 * constructor, and the parameterless task is tagged with id 8.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponTypeTask;

/**
 * Project:优惠券类型
 */
public class CouponTypeRepository {

    private PSCActivityNetTask activityTask;

    public CouponTypeRepository(PSCActivityNetTask activityNetTask, SuningLsyBaseActivity suningBaseActivity) {
        this.activityTask = activityNetTask;
        activityTask.setActivity(suningBaseActivity);
    }

    public void getCouponType() {
        CouponTypeTask task = new CouponTypeTask();
        // CouponTypePresenter handles case 8 as the type list reply.
        task.setId(8);
        activityTask.executeNetTask(task);
    }
}
