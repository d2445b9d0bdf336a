/*
 * Carries the payment details of an order as plain strings with getters and setters, doing no
 * conversion or checks.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean;

/**
 * 订单的支付信息
 */

public class PayInfo {

    /**
     * The amount stays a string, so callers must parse it before doing arithmetic.
     */
    private String payAmount;
    private String payOrderCode;
    /**
     * The state is text; this class defines no constants for its values.
     */
    private String payState;

    private String payTime;
    private String payType;
    private String payTypeText;

    /**
     * The accessors for these two fields keep the underscore (getPay_code, getPay_way), so
     * renaming a field means renaming its accessors as well.
     */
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
