/*
 * Issues the parameterless coupon-type statistics request through a RequestExecutor bound to the
 * given activity at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2.CouponTypeRequest;

/**
 * 功能描述：优惠券统计
 */
public class CouponStatisticsRequester {
    private RequestExecutor requester;

    public CouponStatisticsRequester(RequestExecutor requestExecutor, SuningActivity activity) {
        requester = requestExecutor;
        requester.setActivity(activity);
    }

    public void requestStatistics(){
        CouponTypeRequest request = new CouponTypeRequest();
        // Id 8 is used by none of the other coupon requesters, which take ids 3 to 7.
        request.setId(8);
        requester.execute(request);
    }
}
