/*
 * Province code and name. getCode and getName return the same fields as getProvCode and
 * getProvName, so code written against IAddressModel can use a province.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

public class ProvinceInfoData implements IAddressModel {

    private String provCode;
    private String provName;

    public String getCode() {
        return this.provCode;
    }

    public String getName() {
        return this.provName;
    }

    public String getProvCode() {
        return this.provCode;
    }

    public String getProvName() {
        return this.provName;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }
}
