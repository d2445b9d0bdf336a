/*
 * Forwards coupon validation requests, built from ValidateCouponsParams, to a net task that the
 * constructor binds to the given activity.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.model;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ValidateCouponsParams;
import com.mivaro.mobile.lsy.pos_sales.coupons.contract.IMSTValidateCouponsContract;
import com.mivaro.mobile.lsy.pos_sales.coupons.task.ValidateCouponsTask;

public class MSTValidateCouponsRepository implements IMSTValidateCouponsContract.ValidateCouponsDataSource {

    private PSCActivityNetTask netTask;

    public MSTValidateCouponsRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        this.netTask = netTask;
        netTask.setActivity(activity);
    }

    @Override
    public void validateCoupons(ValidateCouponsParams params) {
        // No id is set before execution; the outcome reaches the caller through netTask rather
        // than as a return value.
        ValidateCouponsTask task = new ValidateCouponsTask(params);
        netTask.executeNetTask(task);
    }
}
