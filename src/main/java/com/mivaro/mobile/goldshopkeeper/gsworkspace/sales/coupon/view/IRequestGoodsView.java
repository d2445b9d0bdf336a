/*
 * View callback receiving a GSCouponSingleGoodsBean when goods data is fetched; no failure
 * callback is declared.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponSingleGoodsBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRequestGoodsView extends PSCIMvpView {
    void getGoodsSuccess(GSCouponSingleGoodsBean data);
}
