/*
 * Declares the cart-3 payment requests a data layer must support: order commit, pay-info setup,
 * pre-deposit payment, SMS codes, enterprise-withhold payment, and Hsr pay info and signing. Every
 * method returns void, so an implementation has to report its result by some other route rather
 * than through the return value.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.model;

import android.content.Context;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.HsrPaySignReq;

/**
 * *************************************************************
 *
 * <p>
 * <p>
 * 功能模块：购物车数据层接口
 *
 * *************************************************************
 */
public interface PSCShopCart3DataSource
{

    void getHsrPayInfo(String b2bOrderNos, String payWay);
    //获取Hsr支付签名信息
    void getHsrPaySign(HsrPaySignReq requestData);

    void commitOrder(String b2bOrderNos, String payWay, String lineId, Context context, String remark, String invoiceInfo);

    void initPayInfo(String b2bOrderNos, String payWay, Context context, String couponCode, String isCoupon);

    void getPreDepositPay(String b2bOrderNo, String payWay, String depositCashId);

    void sendSmsCode(String authScene);

    void confirmPayDeposit(String b2bOrderNo, String payWay, String validateCode);

    void getEnterpriseWithholdPay(String b2bOrderNos);

    void confirmPayEnterpriseWithhold(String b2bOrderNos, String enterpriseInfo);
}
