package com.mivaro.framework.okhttp.result;

/**
 * Common answer envelope: success or retFlag "1" marks success, data carries the payload.
 */
public class CommonResult<T> {
    public boolean success;
    public String retFlag;
    public String errorMsg;
    public String errorMessage;
    public T data;
}
