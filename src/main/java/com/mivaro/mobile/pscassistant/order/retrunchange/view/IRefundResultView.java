/*
 * Callbacks a presenter uses to hand the refund result screen its refund outcome and its
 * payment-status query outcome. Each operation reports either its typed response on success or a
 * base response on error.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.QueryPayResultRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineRespBean;

/***
 *退款结果界面
 */
public interface IRefundResultView extends PSCIMvpView {

    void refundResultSuccess(RefundOnlineRespBean respBean);
    void refundResultError(BaseRespBean respBean);

    void queryPayResultSuccess(QueryPayResultRespBean respBean);
    void queryPayResultError(BaseRespBean respBean);

}
