/*
 * Holds seven string request values: an activity code and type, a store code, and province, city,
 * district and town codes. It extends BaseParams and returns the fixed prefix
 * CheckBeforeGoToShopcart from getPrefix. The chained setters may be called in any order; unset
 * fields stay null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

public class CheckBeforeGoToShopcartParams extends BaseParams {

    @SerializedName("activityCode")
    private String activityCode;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("provCode")
    private String provCode;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("townCode")
    private String townCode;

    /**
     * Returns a constant, so every instance reports the same prefix whatever its field values.
     */
    @Override
    public String getPrefix() {
        return "CheckBeforeGoToShopcart";
    }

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
     * Setters return this, so a request can be built as new
     * CheckBeforeGoToShopcartParams().setActivityCode(a).setStoreCode(s); no value is checked.
     */
    public CheckBeforeGoToShopcartParams setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public CheckBeforeGoToShopcartParams setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public CheckBeforeGoToShopcartParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public CheckBeforeGoToShopcartParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public CheckBeforeGoToShopcartParams setProvCode(String provCode) {
        this.provCode = provCode;
        return this;
    }

    public CheckBeforeGoToShopcartParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public CheckBeforeGoToShopcartParams setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    @Override
    public String toString() {
        // Lists fields in a different order from their declarations; null values print as 'null'.
        return "CheckBeforeGoToShopcartParams{" +
                "activityCode='" + activityCode + '\'' +
                ", activityType='" + activityType + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", provCode='" + provCode + '\'' +
                ", townCode='" + townCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                '}';
    }
}
