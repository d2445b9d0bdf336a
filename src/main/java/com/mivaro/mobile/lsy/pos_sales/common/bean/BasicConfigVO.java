package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * One option of a customer field (code and shown name).
 */
public class BasicConfigVO {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
