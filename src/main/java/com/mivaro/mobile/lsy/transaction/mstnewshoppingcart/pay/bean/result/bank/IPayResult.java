package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank;



/**
 * A bank or wallet pay result. The fields the order needs are read through PayResultDelegate,
 * which the pay service adapts every result into; a result that does not carry a field gives null.
 */
public interface IPayResult {

    default String getRefNo() {
        return null;
    }

    default String getPayTime() {
        return null;
    }

    default String getMerchantID() {
        return null;
    }

    default String getTraceNo() {
        return null;
    }

    default String getCardNo() {
        return null;
    }

    default String getCardIssuer() {
        return null;
    }

    default String getWxAliPayOrderNo() {
        return null;
    }
}
