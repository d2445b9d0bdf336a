package com.mivaro.mobile.lsy.sales.salecloudcoupon.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDetailModel;

/**
 * The detail of one cloud coupon.
 */
public interface SaleCloudCouponDetailView extends PSCIMvpView {
    void getSaleCloudCouponDetailSuccess(SaleCloudCouponDetailModel.DataBean data);

    void loadError();
}
