package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

/**
* An area (province, city, district or street) of the address chooser.
*/
public class MSTBaseAreaBean {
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
