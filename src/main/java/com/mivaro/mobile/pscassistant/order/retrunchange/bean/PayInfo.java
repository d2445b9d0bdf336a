/*
 * Holds one payment record for an order as plain strings, including the amount and the time, with
 * one getter and one setter per field and no checks or conversion.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.bean;

public class PayInfo {
    /**
     * Values are kept exactly as set, so callers parse payAmount and payTime themselves. pay_code
     * and pay_way keep their underscore names, and their accessors repeat them.
     */
    private String payAmount;
    private String payOrderCode;
    private String payState;
    private String payTime;
    private String payType;
    private String payTypeText;
    private String pay_code;
    private String pay_way;

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public String getPayState() {
        return payState;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }
}
