/*
 * View callbacks that receive the whole list response object, an error message, a bare error
 * signal, or an empty result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponListResp;

public interface CouponListView extends BaseView {
    void showCouponList(GSCouponListResp subCouponBeenList);
    void showListError(String msg);

    void onError();

    void onEmpty();
}
