/*
 * Declares the view callback through which a coupon list response is handed back to its screen.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp;

/**
 * describe: 抖音平台券列表
 */

public interface IDouyinCouponListView extends PSCIMvpView {

    void onNotifyCouponListResp(DouyinCouponListResp douyinCouponListResp);
}
