package com.mivaro.mobile.lsy.sales.coupon.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageDetailModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageModel;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRecordBean;

import java.util.List;

/**
 * Screens of the coupon usage: the usage list, the detail of one usage and the usage records.
 */
public interface CouponUsageView extends PSCIMvpView {
    void showCouponUsageData(CouponUsageModel.DataBean data);

    void showCouponUsageDetail(List<CouponUsageDetailModel.DataBean> data);

    void showCouponUsageRecord(List<CouponUsageRecordBean.CouponUsageRecordListData> data);

    void loadError();
}
