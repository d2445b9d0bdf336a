/*
 * Holds an order review response: an OrderReviewData payload plus a success flag kept as a string,
 * each with a plain getter and setter.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.bean;

public class OrderReviewResp {

    private OrderReviewData data;
    private String isSuccess;

    public OrderReviewData getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setData(OrderReviewData data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}
