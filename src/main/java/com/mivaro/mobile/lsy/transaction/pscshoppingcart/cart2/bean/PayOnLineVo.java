/*
 * Plain holder of an order result: success flag, message, failure code, order info, total price,
 * submit time and creator, all as strings; unlike most classes in this package it does not
 * implement Serializable.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

public class PayOnLineVo {
    /**
     * A string rather than a boolean, and nothing here interprets it, so a caller decides which
     * text means success.
     */
    private String isSuccess;
    private String resultMsg;
    private String failCode;
    private String orderInfo;
    /**
     * totalPrice and submitTime stay unparsed strings, so any formatting or arithmetic happens
     * outside this class.
     */
    private String totalPrice;
    private String submitTime;
    private String creator;

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getFailCode() {
        return failCode;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }
}
