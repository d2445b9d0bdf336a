/*
 * Plain response holder with three string fields, errorCode, errorMessage and resultCode, each
 * with a getter and a setter and no validation; each field is null until it is set.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.task;

/**
 * @description: 返回参数
 */
public class MSTEpayBaseBeanRep {
    private String errorCode;
    private String errorMessage;
    private String resultCode;
    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

}
