/*
 * Holds an error's server code and message plus a separate custom code and custom message. It is
 * built through the obtain factories or the constructors and changed with setters that return this
 * for chaining. No field is checked or required, so the strings may be null, and customErrorCode
 * stays 0 unless a constructor or setter sets it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

/**
 * error信息bean对象
 */
public class ErrorBean {
    public static final int CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG = 1;
    public static final int DEFAULT_CUSTOM_ERROR_CODE = -10086;
    private String  errorCode;
    private String  errorMsg;
    private int     customErrorCode;
    private String  customErrorMsg;

    public static ErrorBean obtain(String errorMsg){
        return new ErrorBean(errorMsg);
    }

    public static ErrorBean obtain(){
        // With no argument, the bean gets a fixed default message, while errorCode stays null and
        // customErrorCode stays 0.
        return new ErrorBean("服务器开小差，请您稍后再试");
    }


    /**
     * The returned bean has customErrorCode set to CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG (1) and
     * errorMsg left null.
     */
    public static ErrorBean obtain(int customErrorCode){
        return new ErrorBean(CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG);
    }




    public ErrorBean(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ErrorBean() {
    }

    public ErrorBean(int customErrorCode) {
        this.customErrorCode = customErrorCode;
    }

    public int getCustomErrorCode() {
        return customErrorCode;
    }

    public String getCustomErrorMsg() {
        return customErrorMsg;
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

    public ErrorBean setCustomErrorMsg(String customErrorMsg) {
        this.customErrorMsg = customErrorMsg;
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
                ", customErrorMsg='" + customErrorMsg + '\'' +
                '}';
    }
}
