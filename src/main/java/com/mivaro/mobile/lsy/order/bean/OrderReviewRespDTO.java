/*
 * Holds the result of an order review: the order numbers, a success flag and the pay way, all as
 * strings. isSuccess is text rather than a boolean, so callers compare its value themselves, and
 * this class does no interpretation.
 */
package com.mivaro.mobile.lsy.order.bean;

public class OrderReviewRespDTO {
    private String b2cOrderNo;

    private String isSuccess;

    private String orderNo;

    private String payWay;
    
    public String getB2cOrderNo() {
        return this.b2cOrderNo;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPayWay() {
        return this.payWay;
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
