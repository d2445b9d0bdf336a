/*
 * Mutable holder for an enterprise-withhold payment: order numbers, pay mode and name, phone
 * number and total. It has only the implicit no-argument constructor, so every field stays null
 * until its setter runs, and no getter checks or parses its value.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

/**
 * 企业代扣支付
 */
public class PaymentEnterpriseWithhold {

    private String b2bOrderNos;
    private String payMode;
    private String payName;
    private String phoneNo;
    /**
     * The total stays text, so callers must parse it themselves before doing arithmetic or
     * comparisons.
     */
    private String totalPay;

    public String getB2bOrderNos() {
        return b2bOrderNos;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPayName() {
        return payName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public void setB2bOrderNos(String b2bOrderNos) {
        this.b2bOrderNos = b2bOrderNos;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }
}
