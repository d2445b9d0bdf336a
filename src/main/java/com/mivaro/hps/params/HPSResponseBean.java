package com.mivaro.hps.params;

/**
 * Answer of an HPS service: code "0000" with the data on success, another code with a message
 * otherwise.
 */
public class HPSResponseBean<T> {

    public static final String CODE_SUCCESS = "0000";

    private final String code;
    private final String message;
    private final T data;

    public HPSResponseBean(String code, String message) {
        this.code = code;
        this.message = message;
        this.data = null;
    }

    public HPSResponseBean(T data) {
        this.code = CODE_SUCCESS;
        this.message = "";
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
