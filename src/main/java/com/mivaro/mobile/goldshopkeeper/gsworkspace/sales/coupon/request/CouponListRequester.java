/*
 * Sends the coupon list query through a FragmentNetTask tied to one fragment, passing the caller's
 * name-value pairs through unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.common.task.FragmentNetTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2.CouponListRequest;

import java.util.List;

/**
 * 功能描述：优惠券列表网络联网
 */
public class CouponListRequester {
    private FragmentNetTask requester;

    public CouponListRequester(FragmentNetTask task, BaseFragment fragment) {
        requester = task;
        requester.setFragment(fragment);
    }

    public void requestCouponList(List<NameValuePair> param){
        CouponListRequest request = new CouponListRequest();
        // Each call builds a new request that carries the caller's list as given, under id 3.
        request.setRequestParams(param);
        request.setId(3);
        requester.execute(request);
    }
}
