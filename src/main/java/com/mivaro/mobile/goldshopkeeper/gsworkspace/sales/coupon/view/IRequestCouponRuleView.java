/*
 * View callbacks receiving a list of GSCouponRuleRangeResp.CouponRuleGoodsRange entries for a
 * coupon rule's goods range, or a message-less failure signal.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponRuleRangeResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IRequestCouponRuleView extends PSCIMvpView {
    void getCouponRuleGoodsRangeSuccess(List<GSCouponRuleRangeResp.CouponRuleGoodsRange> data);

    void getCouponRuleGoodsRangeFail();
}
