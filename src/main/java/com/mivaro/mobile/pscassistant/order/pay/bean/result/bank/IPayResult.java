package com.mivaro.mobile.pscassistant.order.pay.bean.result.bank;

/*
 * 支付回调返回结果
 */
public interface IPayResult {


}
