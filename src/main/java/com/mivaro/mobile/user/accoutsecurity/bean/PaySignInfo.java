/*
 * Outer envelope around PaySignData; its success marker is a String here, not the boolean held
 * inside PaySignData's result.
 */
package com.mivaro.mobile.user.accoutsecurity.bean;

public class PaySignInfo {
    private PaySignData data;
    private String isSuccess;

    public PaySignData getData() {
        return data;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setData(PaySignData data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
}
