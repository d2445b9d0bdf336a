package com.mivaro.mobile.lsy.sales.rebate.bean;

public class MeunTimeData {
    private String name;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
