/*
 * Callbacks that deliver a customer's coupon list to the view: the list on success, an error
 * message on failure.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerCouponResp;

import java.util.List;

public interface ICustomerCouponMvpView extends PSCIMvpView {

    void getCouponListSuccess(List<CustomerCouponResp.FsCouponInfoVO> couponResps);

    void getCouponListFail(String errMsg);
}
