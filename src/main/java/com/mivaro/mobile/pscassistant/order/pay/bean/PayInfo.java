/*
 * Plain holder for one payment record. Every field is a string with a getter and setter, and there
 * is no other logic. The underscored fields pay_way and pay_code keep those names in their
 * accessors. Nothing is validated, parsed or defaulted, so each getter returns exactly what was
 * last set, or null.
 */
package com.mivaro.mobile.pscassistant.order.pay.bean;

public class PayInfo {

    private String pay_way;
    private String pay_code;
    private String payTypeText;
    private String payType;
    /**
     * The amount and time stay as text. Any arithmetic or date handling must parse them elsewhere
     * and cope with null.
     */
    private String payAmount;
    private String payOrderCode;
    private String payState;
    private String payTime;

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
