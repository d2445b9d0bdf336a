/*
 * Holds the request fields for reading shopping-cart data tied to a marketing activity: activity
 * code and type, the store code, and a province, city, district and town code chain. Each field is
 * bound by @SerializedName to the JSON key of the same spelling, and all seven are Strings, so any
 * field left unset stays null. Setters return this for chaining, and getPrefix overrides
 * BaseParams with a fixed identifier.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

/**
 * 查询购物车数据接口参数实体
 */
public class QuerySmartShopcartParams extends BaseParams {
    /**
     * 营销活动编码
     */
    @SerializedName("activityCode")
    private String activityCode;

    /**
     * 活动类型
     */
    @SerializedName("activityType")
    private String activityType;

    /**
     * 仓店编码
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * The four region codes from here down run from province to town; the class does not check
     * that they agree with each other or with storeCode.
     */
    @SerializedName("provCode")
    private String provCode;

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("districtCode")
    private String districtCode;

    @SerializedName("townCode")
    private String townCode;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    /**
     * Like every setter here, stores the value without checking it and returns this so calls can
     * be chained.
     */
    public QuerySmartShopcartParams setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public QuerySmartShopcartParams setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public QuerySmartShopcartParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public QuerySmartShopcartParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public QuerySmartShopcartParams setProvCode(String provCode) {
        this.provCode = provCode;
        return this;
    }

    public QuerySmartShopcartParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public QuerySmartShopcartParams setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, each one quoted, so a null value shows as
        // 'null'.
        return "QuerySmartShopcartParams{" +
                "activityCode='" + activityCode + '\'' +
                ", activityType='" + activityType + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", provCode='" + provCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", townCode='" + townCode + '\'' +
                '}';
    }

    @Override
    public String getPrefix() {
        // Fixed for the class and independent of any field value.
        return "QuerySmartShopcart";
    }

}
