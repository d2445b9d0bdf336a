/*
 * View callback that receives the list of GSCouponTypeResp.DataBean coupon types; only a success
 * path is declared.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponTypeResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IRequestCouponTypeView extends PSCIMvpView {
    void getCouponTypeSuccess(List<GSCouponTypeResp.DataBean> data);
}
