/*
 * Screen callbacks for coupon records: a presenter hands over the distributed-coupon record list
 * and today's coupon income, each as its parsed response bean.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetCouponTodayIncomeResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GetDistributeCouponRecordListResp;

public interface ICouponRecordView extends PSCIMvpView {

    void getDistributeCouponRecordListSuccess(GetDistributeCouponRecordListResp resp);
    void getCouponTodayIncome(GetCouponTodayIncomeResp resp);

}
