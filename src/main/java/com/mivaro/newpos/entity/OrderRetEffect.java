/*
 * Plain mutable holder for one return line: order type, item and order identifiers, refund amount
 * and quantity, and a verify code. Every field is a String read and written through matching
 * accessors, with no validation, defaults or conversion, so callers parse any numbers themselves.
 */
package com.mivaro.newpos.entity;

public class OrderRetEffect {

    private String createOrderType;
    private String orderItemId;
    private String posOrderId;
    /**
     * Refund amount and quantity stay as text, so null or non-numeric values pass through
     * unchanged until a caller parses them.
     */
    private String refundAmount;
    private String refundQty;
    private String retOrderId;
    private String verifyCode;

    public String getCreateOrderType() {
        return createOrderType;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundQty() {
        return refundQty;
    }

    public String getRetOrderId() {
        return retOrderId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setCreateOrderType(String createOrderType) {
        this.createOrderType = createOrderType;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundQty(String refundQty) {
        this.refundQty = refundQty;
    }

    public void setRetOrderId(String retOrderId) {
        this.retOrderId = retOrderId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
