/*
 * Chainable error record with a string code, a message and an int custom code. Each setter returns
 * this, so a full error can be built in one expression, and toString prints all three fields.
 */
package com.mivaro.mobile.user.homepage.bean;

public class ErrorBean {
    private String errorCode;
    private String errorMsg;
    private int customErrorCode;

    /**
     * A new ErrorBean does not start with this value: customErrorCode stays 0 until
     * setCustomErrorCode is called.
     */
    public static final int DEFAULT_CUSTOM_ERROR_CODE = -10086;

    public int getCustomErrorCode() {
        return customErrorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ErrorBean setCustomErrorCode(int customErrorCode) {
        this.customErrorCode = customErrorCode;
        return this;
    }

    public ErrorBean setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ErrorBean setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    @Override
    public String toString() {
        return "ErrorBean{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                ", customErrorCode=" + customErrorCode +
                '}';
    }
}
