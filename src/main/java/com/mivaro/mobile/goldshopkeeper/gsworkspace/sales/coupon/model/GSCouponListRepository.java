/*
 * Implements the coupon list contract on top of a fragment net-task runner. The constructor binds
 * the runner to the given fragment. getCouponList then builds a list task from the caller's
 * parameters and passes it to that runner.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponListTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.network.PSCFragmentNetTask;

import java.util.List;

/**
 * 优惠券列表
 *
 */
public class GSCouponListRepository implements GSCouponListDataSource {
    private PSCFragmentNetTask fragmentNetTask;

    public GSCouponListRepository(PSCFragmentNetTask fragmentNetTask,
                                  SuningLsyBaseFragment fragment) {
        this.fragmentNetTask = fragmentNetTask;
        fragmentNetTask.setFragment(fragment);
    }

    @Override
    public void getCouponList(List<NameValuePair> params) {
        GSCouponListTask couponListTask = new GSCouponListTask();
        couponListTask.setParams(params);
        // Id 3 is the value a result listener gets from getId() for this request.
        couponListTask.setId(3);
        fragmentNetTask.executeNetTask(couponListTask);
    }

}
