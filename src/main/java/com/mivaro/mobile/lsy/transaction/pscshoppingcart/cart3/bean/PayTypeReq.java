/*
 * Holds a card token and a pay type code, both set by the constructor and changeable later through
 * setters; neither value is checked, so either may be null.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

/**
 * 支付方式
 *
 */
public class PayTypeReq {

    private String cardToken;
    private String payTypeCode;

    public PayTypeReq(String cardToken, String payTypeCode) {
        this.cardToken = cardToken;
        this.payTypeCode = payTypeCode;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

}
