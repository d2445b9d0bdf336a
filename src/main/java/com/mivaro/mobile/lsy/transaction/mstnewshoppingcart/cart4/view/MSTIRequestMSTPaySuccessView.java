/*
 * Callback contract a pay-success screen implements so results can be delivered to it: a QR code
 * URL, a share word, the success-page details or their failure, basic order info and the full
 * order detail. It extends the project's base MVP view, so implementers must also provide that
 * interface's methods.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PaySuccessDetailBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server.OrderDetailBasicInfoBean;

/**
 * Each method reports one finished request and returns nothing, so data flows only from the caller
 * into the view.
 */
public interface MSTIRequestMSTPaySuccessView extends PSCIMvpView {

    /**
     * 获得二维码成功
     *
     * @param url
     */
    void getQrSuccess(String url);

    /**
     * 获取微信口令成功
     *
     * @param word
     */
    void getWeChatWordsSuccess(String word);

    /**
     * 获取成功页面详情成功
     *
     * @param bean
     */
    void getPaySuccessDetailSuccess(PaySuccessDetailBean bean);

    /**
     * 获取成功页面详情失败
     */
    void getPaySuccessDetailFailed(BaseRespBean baseRespBean);

    /**
     * 查询订单基本信息成功
     *
     * @param dataBean
     */
    void queryInfoSuccess(OrderDetailBasicInfoBean.DataBean dataBean);

    /**
     * 获取订单信息成功
     *
     * @param orderDetailBean
     */
    void getOrderDetailSuccess(NewOrderDetailBean orderDetailBean);
}
