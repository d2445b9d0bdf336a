/*
 * View callbacks for a coupon rule's goods ranges: the list of range entries on success, or a
 * failure with no message.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponRuleRangeResp;

import java.util.List;

/**
 * @explain 获取优惠券规则时所需要的接口
 */

public interface IRequestCouponRuleView extends PSCIMvpView {
    void getCouponRuleGoodsRangeSuccess(List<CouponRuleRangeResp.CouponRuleGoodsRange> mRuleGoodsRangeList);
    void getCouponRuleGoodsRangeFail();
}
