/*
 * Holds a success-flag string and two HTML strings. The HTML fields start as empty strings, so
 * their getters return an empty string rather than null unless a setter has stored null.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

public class PSCWebInfo {

    private String isSuccess;
    private String paramHtml = "";
    private String serviceHtml = "";

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getParamHtml() {
        return paramHtml;
    }

    public String getServiceHtml() {
        return serviceHtml;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setParamHtml(String paramHtml) {
        this.paramHtml = paramHtml;
    }

    public void setServiceHtml(String serviceHtml) {
        this.serviceHtml = serviceHtml;
    }
}
