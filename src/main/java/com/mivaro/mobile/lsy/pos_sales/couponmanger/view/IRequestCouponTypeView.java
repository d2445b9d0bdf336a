/*
 * Single view callback that receives the list of coupon type data beans on success; no failure
 * callback exists.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponTypeResp;

import java.util.List;

public interface IRequestCouponTypeView extends PSCIMvpView {
    void getCouponTypeSuccess(List<CouponTypeResp.DataBean> couponTypeRespList);
}
