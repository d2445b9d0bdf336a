package com.mivaro.mobile.lsy.order.bean;

/**
 * An entry of the time filter menu: the text shown and the tag sent with the query (a year, or a
 * period such as "6M").
 */
public class MeunTimeData {

    private String name;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
