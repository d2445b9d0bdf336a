package com.mivaro.player.commonlib.model;

/** A player service answer: code "0" is success, msg tells why not, data is the payload. */
public class BaseResult<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccessful() {
        return "0".equals(code);
    }
}
