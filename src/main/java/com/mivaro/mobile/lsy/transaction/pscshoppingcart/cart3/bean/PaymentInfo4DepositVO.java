/*
 * Mutable holder for a deposit combined payment: one order number, phone number, total and usable
 * deposit, all kept as Strings that start null and are never checked here.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

/**
 * 预存款组合支付
 */
public class PaymentInfo4DepositVO {

    private String b2bOrderNo;
    private String phoneNo;
    private String totalPay;
    /**
     * Like totalPay this is text, so any comparison with the total must parse both first.
     */
    private String usableDeposit;

    public String getB2bOrderNo() {
        return b2bOrderNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getTotalPay() {
        return totalPay;
    }

    public String getUsableDeposit() {
        return usableDeposit;
    }

    public void setB2bOrderNo(String b2bOrderNo) {
        this.b2bOrderNo = b2bOrderNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
    }

    public void setUsableDeposit(String usableDeposit) {
        this.usableDeposit = usableDeposit;
    }
}
