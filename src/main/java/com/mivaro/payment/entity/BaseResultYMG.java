package com.mivaro.payment.entity;

/**
 * Reply of the enterprise-WeChat (YMG) interfaces: a success flag, an error code and message,
 * and the data.
 */
public class BaseResultYMG<T> {
    private boolean success;
    private String errorCode;
    private String errorMsg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }
}
