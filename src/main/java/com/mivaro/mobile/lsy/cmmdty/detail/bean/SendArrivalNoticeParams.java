/*
 * Carries the fields for an arrival-notice message about a commodity: distributor code and price,
 * commodity code and name, the province, city, district and town codes, the store, and a phone
 * number. It extends BaseParams. Each field has a Gson @SerializedName, so Gson maps it to and
 * from the JSON key of that name. Most setters return this, so a caller can chain them to build
 * one request. setDistributorPrice returns nothing, so it has to be called as a separate
 * statement.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 到货提醒发送短信
 */
public class SendArrivalNoticeParams extends BaseParams{

    /**
     * Every field is a String, so the price and every code are sent as JSON strings rather than
     * numbers, and this class does no parsing or checking of them.
     */
    @SerializedName("distributorCode")
    private String distributorCode;

    @SerializedName("distributorPrice")
    private String distributorPrice;

    @SerializedName("cmmdtyCode")
    private String cmmdtyCode;

    @SerializedName("cmmdtyName")
    private String cmmdtyName;

    @SerializedName("provCode")
    private String provCode;

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("districtCode")
    private String districtCode;

    /**
     * The JSON key is townCode, while the field, getter and setter are named town. Renaming the
     * field leaves the wire key unchanged, but editing the annotation changes it.
     */
    @SerializedName("townCode")
    private String town;

    @SerializedName("storeCode")
    private String storeCode;

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getCityCode() {
        return cityCode;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorPrice() {
        return distributorPrice;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTown() {
        return town;
    }

    /**
     * Chained setter: each call stores the value as given, with no trimming or null check, and
     * returns the same instance.
     */
    public SendArrivalNoticeParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public SendArrivalNoticeParams setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
        return this;
    }

    public SendArrivalNoticeParams setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
        return this;
    }

    public SendArrivalNoticeParams setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot appear in the middle of a
     * setter chain.
     */
    public void setDistributorPrice(String distributorPrice) {
        this.distributorPrice = distributorPrice;
    }

    public SendArrivalNoticeParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public SendArrivalNoticeParams setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public SendArrivalNoticeParams setProvCode(String provCode) {
        this.provCode = provCode;
        return this;
    }

    public SendArrivalNoticeParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public SendArrivalNoticeParams setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public SendArrivalNoticeParams setTown(String town) {
        this.town = town;
        return this;
    }

    /**
     * Lists all eleven fields in declaration order and prints null for unset ones. phoneNumber is
     * included, so logging this object also logs the number.
     */
    @Override
    public String toString() {
        return "SendArrivalNoticeParams{" +
                "distributorCode='" + distributorCode + '\'' +
                ", distributorPrice='" + distributorPrice + '\'' +
                ", cmmdtyCode='" + cmmdtyCode + '\'' +
                ", cmmdtyName='" + cmmdtyName + '\'' +
                ", provCode='" + provCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", town='" + town + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", storeName='" + storeName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
