/*
 * Declares the same two callbacks as IVoucherRecordView, voucher record data and a
 * DouyinCouponRecordResp, as a separate, unrelated interface.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponRecordResp;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.bean.VoucherRecordBean;

public interface IVoucherSearchRecordView extends PSCIMvpView {
    void getVoucherRecordListSuccess(VoucherRecordBean.Data data);
    void onNotifyDouyinCouponRecordResp(DouyinCouponRecordResp resp);
}
