/*
 * Carries the result of an order review as four strings: a success flag, orderNo, b2cOrderNo and
 * payWay, each with a plain getter and setter.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

public class OrderReviewRespDTO {

    private String b2cOrderNo;
    /**
     * The success flag is a string, not a boolean, so callers must compare its text value rather
     * than test it directly.
     */
    private String isSuccess;
    private String orderNo;
    private String payWay;

    public String getB2cOrderNo() {
        return b2cOrderNo;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setB2cOrderNo(String b2cOrderNo) {
        this.b2cOrderNo = b2cOrderNo;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
