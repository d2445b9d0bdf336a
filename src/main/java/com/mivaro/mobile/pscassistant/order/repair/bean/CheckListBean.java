/*
 * Holds three string values, a check result, a factory phone number and an order item code, with
 * plain getters and setters and no checks; each stays null until its setter runs.
 */
package com.mivaro.mobile.pscassistant.order.repair.bean;

public class CheckListBean {

    private String checkResult;
    private String factoryPhone;
    private String orderItemCode;

    public String getCheckResult() {
        return checkResult;
    }

    public String getFactoryPhone() {
        return factoryPhone;
    }

    public String getOrderItemCode() {
        return orderItemCode;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setFactoryPhone(String factoryPhone) {
        this.factoryPhone = factoryPhone;
    }

    public void setOrderItemCode(String orderItemCode) {
        this.orderItemCode = orderItemCode;
    }
}
