/*
 * Plain holder for one payment's method name and amount, both kept as strings and reached only
 * through getters and setters; it does not implement Parcelable.
 */
package com.mivaro.newpos.entity;

/**
 * 支付信息
 */

public class PaymentInfoBean {

    /**
     * 支付方式
     */
    private String paymentName;

    /**
     * 支付金额
     */
    private String paymentAmount;

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }
}
