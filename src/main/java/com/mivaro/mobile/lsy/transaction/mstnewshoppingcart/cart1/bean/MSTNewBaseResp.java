/*
 * Minimal response with isSuccess and resultCode kept as strings; unlike the other responses here
 * it does not extend BaseRespBean, and nothing in it interprets the values.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTNewBaseResp {
    private String isSuccess;
    private String resultCode;

    public String getIsSuccess() {
        return isSuccess;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
