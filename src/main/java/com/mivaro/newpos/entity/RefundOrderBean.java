/*
 * Plain holder of three Strings, business type, order id and retNum, whose setters store values
 * without checks or conversion.
 */
package com.mivaro.newpos.entity;

public class RefundOrderBean {

    private String businessType;
    private String orderId;
    private String retNum;

    public String getBusinessType() {
        return businessType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRetNum() {
        return retNum;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRetNum(String retNum) {
        this.retNum = retNum;
    }
}
