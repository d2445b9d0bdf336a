/*
 * Holds one line of receipt payment detail (payment type code, its display name and the amount) as
 * unparsed strings, and is the element type of PaySuccessDetailBean's payInfoList.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean;

public class PayInfoBean {
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 支付方式名称
     */
    private String payTypeText;
    /**
     * 支付金额
     */
    private String payAmount;

    /**
     * Amount is kept as text, so any summing is done by callers.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }
}
