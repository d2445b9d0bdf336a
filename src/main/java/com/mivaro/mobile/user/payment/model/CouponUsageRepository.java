/*
 * Sends the coupon usage-list and usage-detail requests through a shared activity-bound network
 * helper. The constructor binds the helper to the activity; each method then builds its task,
 * gives it an id and parameters, and hands it to the helper.
 */
package com.mivaro.mobile.user.payment.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.user.payment.task.CouponUsageDetailTask;
import com.mivaro.mobile.user.payment.task.CouponUsageTask;

public class CouponUsageRepository {

    private PSCActivityNetTask pscNetTask;

    public CouponUsageRepository(PSCActivityNetTask pscNetTask, SuningLsyBaseActivity activity) {
        this.pscNetTask = pscNetTask;
        this.pscNetTask.setActivity(activity);
    }

    public void getCouponUsageData(CouponUsageRequest requestParams) {
        CouponUsageTask task = new CouponUsageTask();
        // Each request gets its own id: 1000 here and 1001 for the detail request.
        task.setId(1000);
        task.setParams(requestParams);
        pscNetTask.executeNetTask(task);
    }

    public void getCouponUsageDetail(String voucherNo) {
        CouponUsageDetailTask task = new CouponUsageDetailTask();
        task.setId(1001);
        task.setParams(voucherNo);
        pscNetTask.executeNetTask(task);
    }
}
