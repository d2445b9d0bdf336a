package com.mivaro.mobile.home.bean;

/**
 * One sales region of the region list.
 */
public class PersonalRegionBean {

    private String regionCode;
    private String regionName;

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }
}
