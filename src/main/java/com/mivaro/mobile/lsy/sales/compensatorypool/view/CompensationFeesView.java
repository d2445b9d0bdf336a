/*
 * Declares the callbacks through which order-detail and receivable results reach the screen: order
 * detail has a success and a failure callback, each with a DcOrderDetailBean, and the other two
 * carry a PaymentInfoDcEppBean.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.DcOrderDetailBean;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.PaymentInfoDcEppBean;

/**
 * Implementers must also satisfy the PSCIMvpView base view contract.
 */
public interface CompensationFeesView extends PSCIMvpView {
    /**
     * 作用：获取订单详情-成功
     */
    void getDcOrderDetailSuccess(DcOrderDetailBean respBean);

    /**
     * 作用：获取订单详情-失败
     */
    void getDcOrderDetailFailure(DcOrderDetailBean errorBean);

    /**
     * 作用：应收数据-成功
     */
    void getDcPaySuccess(PaymentInfoDcEppBean finDiscReceivable);

    /**
     * 作用：进入云店成功
     */
    void enterCloudHouseSuccess(PaymentInfoDcEppBean finDiscReceivable);
}
