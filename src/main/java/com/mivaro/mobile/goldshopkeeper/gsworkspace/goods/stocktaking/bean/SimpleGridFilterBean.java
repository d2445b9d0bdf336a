package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

/**
* One option (text and code) of a stock taking records filter.
*/
public class SimpleGridFilterBean {
    private String desc;
    private String code;

    public static SimpleGridFilterBean create(String desc, String code) {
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
