/*
 * Wraps one RequestExecutor, bound to an activity at construction. Each coupon action becomes a
 * fresh request object, tagged with a fixed id and then executed. Detail takes only an id string,
 * delete and stop both take a GSCouponDeleteParam, and save takes a whole GSCouponBean.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2.CouponDeleteRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2.CouponDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2.CouponOfflineRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.request2.CouponSaveRequest;

/**
 * 功能描述：优惠券详情操作 （查看详情、保存、删除、停止）
 */
public class CouponActionRequester {
    private RequestExecutor requester;

    /**
     * The activity is set once here, before any request runs, so every later call goes through the
     * same activity.
     */
    public CouponActionRequester(RequestExecutor requestExecutor, SuningActivity activity) {
        requester = requestExecutor;
        requester.setActivity(activity);
    }

    public void requestCouponDetail(String couponTemplateId){
        CouponDetailRequest request = new CouponDetailRequest(couponTemplateId);
        // Ids 4 to 7 in this class differ from each other, and from 3 and 8 in the list and
        // statistics requesters, so each coupon request keeps its own id.
        request.setId(5);
        requester.execute(request);
    }

    public void deleteCoupon(GSCouponDeleteParam param){
        CouponDeleteRequest request = new CouponDeleteRequest(param);
        request.setId(6);
        requester.execute(request);
    }

    public void stopCoupon(GSCouponDeleteParam param){
        CouponOfflineRequest request = new CouponOfflineRequest(param);
        request.setId(7);
        requester.execute(request);
    }

    public void saveCoupon(GSCouponBean param){
        CouponSaveRequest request = new CouponSaveRequest(param);
        request.setId(4);
        requester.execute(request);
    }
}
