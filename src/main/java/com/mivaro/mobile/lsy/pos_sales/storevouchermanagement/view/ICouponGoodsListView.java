/*
 * Declares the view callback through which a coupon-goods list response is handed back to its
 * screen.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp;

/**
 * describe: 抖音平台券关联商品列表
 */

public interface ICouponGoodsListView extends PSCIMvpView {

    void onNotifyCouponGoodsListResp(DouyinCouponCmmdtyListResp douyinCouponCmmdtyListResp);
}
