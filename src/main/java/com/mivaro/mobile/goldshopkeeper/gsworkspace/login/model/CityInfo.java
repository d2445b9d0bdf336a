/*
 * City entry with plain mutable fields. It implements IAddressModel by mapping getCode to cityCode
 * and getName to cityName, so code written against that interface sees the city code and name.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model;

public class CityInfo implements IAddressModel {

    private String cityCode;
    private String cityName;
    private String mdmCode;
    /**
     * Province code, the same field that ProvinceInfoData returns as its code.
     */
    private String provCode;
    private String status;

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    /**
     * Same value as getCityCode.
     */
    public String getCode() {
        return this.cityCode;
    }

    public String getMdmCode() {
        return this.mdmCode;
    }

    public String getName() {
        return this.cityName;
    }

    public String getProvCode() {
        return this.provCode;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
