/*
 * Result data of an EM bill submission: order code, pay amount and quantity as Strings, plus a
 * SubmitEmBillVailFailInfo with validation failures. When validFailInfo is null the bean carries
 * no failure details, and nothing here fills it in.
 */
package com.mivaro.mobile.lsy.order.bean;

public class SubmitEmBillData {

    private String orderCode;
    private String payAmount;
    private String quantity;
    /**
     * Points to the failure type, description and failing goods list; read it only after a null
     * check.
     */
    private SubmitEmBillVailFailInfo validFailInfo;

    public String getOrderCode() {
        return orderCode;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getQuantity() {
        return quantity;
    }

    public SubmitEmBillVailFailInfo getValidFailInfo() {
        return validFailInfo;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setValidFailInfo(SubmitEmBillVailFailInfo validFailInfo) {
        this.validFailInfo = validFailInfo;
    }
}
