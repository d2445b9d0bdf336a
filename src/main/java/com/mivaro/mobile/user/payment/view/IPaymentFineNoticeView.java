/*
 * Screen callbacks for loading a fine notice: success passes the notice's data bean, and failure
 * passes the raw response bean.
 */
package com.mivaro.mobile.user.payment.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.payment.bean.PaymentFineNoticeResp;

/**
 * 缴费-罚单通知详情view层接口
 */
public interface IPaymentFineNoticeView extends PSCIMvpView {

    void getFineNoticeDetailSuccess(PaymentFineNoticeResp.DataBean data);

    void getFineNoticeDetailFail(BaseRespBean result);
}
