/*
 * View callbacks for coupon details and for taking a coupon offline, each with success and
 * failure, plus one that receives a whole detail response type from the store voucher package.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponDetailResp;

/**
 * description：mvp View层，优惠券详情及下线
 */
public interface IRequestCouponDetailView extends PSCIMvpView {

    void getCouponDetailSuccess(CouponDetailResp.DataBean dataBean);

    /**
     * Unlike the offline failure, a detail failure carries no message.
     */
    void getCouponDetailFail();

    void offLineCouponSuccess();

    void offLineCouponFailed(String msg);

    /**
     * 抖音配券详情返回
     *
     * @param douyinCouponDetailResp 抖音配券详情
     */
    void onNotifyDouyinCouponDetailResp(DouyinCouponDetailResp douyinCouponDetailResp);
}
