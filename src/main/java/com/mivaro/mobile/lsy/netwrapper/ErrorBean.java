/*
 * Carries failure details inside a BasicNetResult as two pairs. errorCode and errorMsg hold the
 * server code or the error text, while customErrorCode and customErrorMsg hold a code and message
 * from Constants or from the constants declared here. Setters return this so that calls can be
 * chained, and the static obtain methods build beans for common cases. Any field that is not set
 * stays null, or 0 for customErrorCode.
 */
package com.mivaro.mobile.lsy.netwrapper;

/**
 * @介绍：错误信息封装
 */
public class ErrorBean {

    //自定义错误码
    //隐藏Error对话框
    public static final int CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG = 1;
    //默认自定义错误码
    public static final int DEFAULT_CUSTOM_ERROR_CODE = -10086;

    private String errorCode;
    private String errorMsg;

    private int customErrorCode;
    private String customErrorMsg;

    public ErrorBean() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getCustomErrorCode() {
        return customErrorCode;
    }

    public String getCustomErrorMsg() {
        return customErrorMsg;
    }

    public ErrorBean setErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ErrorBean setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ErrorBean setCustomErrorCode(int customErrorCode) {
        this.customErrorCode = customErrorCode;
        return this;
    }

    public ErrorBean setCustomErrorMsg(String customErrorMsg) {
        this.customErrorMsg = customErrorMsg;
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

    /**
     * @介绍：默认的错误信息
     */
    public static ErrorBean obtain() {

        // Only errorMsg is set; customErrorCode stays 0. This is the bean returned for a null
        // reply and by task classes that have no processor.
        return new ErrorBean("服务器开小差，请您稍后再试");
    }

    /**
     * @介绍：自定义的错误信息
     */
    public static ErrorBean obtain(String errorMsg) {
        return new ErrorBean(errorMsg);
    }

    /**
     * @介绍：隐藏Error对话框的错误信息，传入的错误码不参与构造
     */
    public static ErrorBean obtain(int customErrorCode) {
        // Every call yields customErrorCode 1 with both messages null, so callers can check only
        // the code.
        return new ErrorBean(CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG);
    }

    public ErrorBean(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public ErrorBean(int customErrorCode) {
        this.customErrorCode = customErrorCode;
    }
}
