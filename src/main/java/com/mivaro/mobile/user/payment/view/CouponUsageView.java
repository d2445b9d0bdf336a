/*
 * Screen callbacks through which coupon usage data arrives: one summary data bean and a list of
 * detail beans.
 */
package com.mivaro.mobile.user.payment.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.payment.model.CouponUsageDetailModel;
import com.mivaro.mobile.user.payment.model.CouponUsageModel;

import java.util.List;

public interface CouponUsageView extends PSCIMvpView {
    void showCouponUsageData(CouponUsageModel.DataBean dataBeans);

    void showCouponUsageDetail(List<CouponUsageDetailModel.DataBean> detailDTOList);
}
