package com.mivaro.mobile.lsy.sales.invoice.main.bean;

/**
 * One option (text and code) of a grid filter.
 */
public class SimpleGridFilterBean {
    private String desc;
    private String code;

    public static SimpleGridFilterBean createSimpleGridFilterBean(String desc, String code) {
        SimpleGridFilterBean bean = new SimpleGridFilterBean();
        bean.desc = desc;
        bean.code = code;
        return bean;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }
}
