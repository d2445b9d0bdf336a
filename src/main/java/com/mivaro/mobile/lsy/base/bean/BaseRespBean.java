package com.mivaro.mobile.lsy.base.bean;

/**
 * Envelope of the service answers: a business code and its message. Code "000000" is success.
 */
public class BaseRespBean {

    public static final String SUCCESS_CODE = "000000";

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
