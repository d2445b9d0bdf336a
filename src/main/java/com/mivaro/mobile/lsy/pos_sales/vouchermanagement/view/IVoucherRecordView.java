/*
 * Declares a voucher record screen's callbacks: one receives voucher record data, the other a
 * DouyinCouponRecordResp response.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;

public interface IVoucherRecordView extends PSCIMvpView {
    void getVoucherRecordListSuccess(VoucherRecordBean.Data data);
    void onNotifyDouyinCouponRecordResp(DouyinCouponRecordResp resp);
}
