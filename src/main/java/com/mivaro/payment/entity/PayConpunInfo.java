/*
 * Plain holder for a payment amount and a payment code as strings, with no parcelling and no
 * checks on the values.
 */
package com.mivaro.payment.entity;

public class PayConpunInfo {
    /**
     * 付款金额
     */
    private String payAmount;
    /**
     * 付款代码
     */
    private String payCode;

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
