package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

/**
* A prototype category offered by the prototype filter.
*/
public class ProtoCategoryItemBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
