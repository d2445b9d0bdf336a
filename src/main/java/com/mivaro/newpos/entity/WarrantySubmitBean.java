/*
 * Holds the outcome of a warranty submission: order and cart identifiers, customer number, pay
 * amount and success markers, with plain get and set access and no Parcelable support.
 */
package com.mivaro.newpos.entity;

public class WarrantySubmitBean {
    private String posOrderId;
    /**
     * Independent of the String field isSuccess. isSuccess() returns this boolean and
     * getIsSuccess() returns the string, and setting one never changes the other.
     */
    private boolean success;
    private String cartNo;
    /**
     * Stored as a double, so the amount is a binary floating-point value rather than an exact
     * decimal.
     */
    private double payAmount;
    private String isSuccess;
    private String omsOrderId;
    private String customerNo;

    public String getCartNo() {
        return cartNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getOmsOrderId() {
        return omsOrderId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPosOrderId() {
        return posOrderId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOmsOrderId(String omsOrderId) {
        this.omsOrderId = omsOrderId;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPosOrderId(String posOrderId) {
        this.posOrderId = posOrderId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
