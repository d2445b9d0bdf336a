/*
 * View callbacks that receive the list of type data beans to show, or report a failed request or
 * that no data exists.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponTypeResp;

import java.util.List;

/**
 * @desc   优惠券创建类型View接口
 */
public interface CouponTypeView extends BaseView{
    void showCouponTypes(List<GSCouponTypeResp.DataBean> mDatas);

    void onRequestFailed();

    void showNoData();
}
