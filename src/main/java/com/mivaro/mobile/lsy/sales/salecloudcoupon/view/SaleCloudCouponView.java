package com.mivaro.mobile.lsy.sales.salecloudcoupon.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponStatusAndCountModel;

import java.util.List;

/**
 * The cloud coupon list: its pages, the count per status and the deletion of coupons.
 */
public interface SaleCloudCouponView extends PSCIMvpView {
    void getSaleCloudCouponDataSuccess(SaleCloudCouponModel.DataBean dataBean);

    void getSaleCloudCouponStatusAndCountSuccess(List<SaleCloudCouponStatusAndCountModel.DataBean> dataList);

    void getSaleCloudCouponStatusAndCountFail();

    void deleteSaleCloudCouponSuccess(String successMsg);

    void deleteSaleCloudCouponFail(String errorMsg);

    void loadError();
}
