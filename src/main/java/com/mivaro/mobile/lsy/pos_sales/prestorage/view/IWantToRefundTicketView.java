/*
 * Callbacks for three steps of refunding tickets: loading the list, checking what can be refunded,
 * and refunding. Each step has a success and a failure callback.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CheckRefundCouponResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponListResp;

import java.util.List;

/**
 * Mvp 回调接口
 */
public interface IWantToRefundTicketView extends PSCIMvpView {

    void getWantToRefundTicketListSuccess(CouponListResp couponListResp);

    void getWantToRefundTicketListFail();

    /**
     * The check result arrives as a list of refund beans rather than the whole reply.
     */
    void checkRefundSuccess(List<CheckRefundCouponResp.RefundBean> refundBeans);

    void checkRefundFail();

    void refundSuccess();

    void refundFail(String msg);

}
