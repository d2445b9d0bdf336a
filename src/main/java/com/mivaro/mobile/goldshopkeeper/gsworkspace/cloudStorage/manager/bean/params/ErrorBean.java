/*
 * Carries an error for display: a code and message as Strings, plus an int customErrorCode and a
 * customErrorMsg kept apart from them. The static obtain methods are shorthands for the three
 * constructors. The setters return this, so more fields can be chained on, e.g.
 * ErrorBean.obtain().setErrorCode("E1").
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

public class ErrorBean {

    /**
     * 隐藏错误弹框
     */
    public static  final int CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG = 1;
    /**
     * 默认自定义错误码
     */
    public static final int DEFAULT_CUSTOM_ERROR_CODE = -10086;

    /**
     * 错误码
     */
    private String errorCode;
    /**
     * 错误信息
     */
    private String errorMsg;

    /**
     * 自定义的错误码
     */
    private int customErrorCode;

    private String customErrorMsg;

    /**
     * With no arguments the message becomes a fixed generic try-again-later text, while errorCode
     * stays null and customErrorCode stays 0.
     */
    public static ErrorBean obtain() {
        return new ErrorBean("服务器开小差，请您稍后再试");
    }

    public static ErrorBean obtain(int customErrorCode) {
        return new ErrorBean(customErrorCode);
    }

    public static ErrorBean obtain(String errorMsg) {
        return new ErrorBean(errorMsg);
    }

    public ErrorBean() {}

    /**
     * Only the code is set, so obtain(CUSTOM_ERROR_CODE_HIDE_ERROR_DIALOG) gives customErrorCode 1
     * with errorMsg null; customErrorMsg can only come from its setter.
     */
    public ErrorBean(int customErrorCode) {
        this.customErrorCode = customErrorCode;
    }

    public ErrorBean(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Reads 0 unless a constructor or setter supplied a code, which is not the same as
     * DEFAULT_CUSTOM_ERROR_CODE of -10086.
     */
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
