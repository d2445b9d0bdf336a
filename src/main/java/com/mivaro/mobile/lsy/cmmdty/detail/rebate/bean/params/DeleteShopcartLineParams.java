/*
 * Holds eight string request values: the same activity, store and region codes as
 * CheckBeforeGoToShopcartParams, plus cmmdtyItemNo. It returns DeleteShopcartLine from getPrefix.
 * Values go in through chained setters and come back through plain getters with no validation.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

public class DeleteShopcartLineParams extends BaseParams {
    /**
     * Each annotation repeats its field's name, so the JSON key stays fixed even if the Java field
     * is renamed.
     */
    @SerializedName("activityCode")
    private String activityCode;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("cityCode")
    private String cityCode;
    /**
     * The one field not found in CheckBeforeGoToShopcartParams. It is a string, so no numeric or
     * format check is applied to it.
     */
    @SerializedName("cmmdtyItemNo")
    private String cmmdtyItemNo;
    @SerializedName("districtCode")
    private String districtCode;
    @SerializedName("provCode")
    private String provCode;
    @SerializedName("storeCode")
    private String storeCode;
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

    public String getCmmdtyItemNo() {
        return cmmdtyItemNo;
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
     * Setters return this for chaining, e.g. new
     * DeleteShopcartLineParams().setCmmdtyItemNo(n).setStoreCode(s); fields not set stay null.
     */
    public DeleteShopcartLineParams setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public DeleteShopcartLineParams setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public DeleteShopcartLineParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public DeleteShopcartLineParams setCmmdtyItemNo(String cmmdtyItemNo) {
        this.cmmdtyItemNo = cmmdtyItemNo;
        return this;
    }

    public DeleteShopcartLineParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public DeleteShopcartLineParams setProvCode(String provCode) {
        this.provCode = provCode;
        return this;
    }

    public DeleteShopcartLineParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public DeleteShopcartLineParams setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    @Override
    public String toString() {
        // Prints cmmdtyItemNo first, ahead of the activity and region fields; null values print as
        // 'null'.
        return "DeleteShopcartLineParams{" +
                "cmmdtyItemNo='" + cmmdtyItemNo + '\'' +
                ", activityCode='" + activityCode + '\'' +
                ", activityType='" + activityType + '\'' +
                ", storeCode='" + storeCode + '\'' +
                ", provCode='" + provCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", townCode='" + townCode + '\'' +
                '}';
    }

    /**
     * A constant prefix. Being declared last in the class has no effect on the override.
     */
    @Override
    public String getPrefix() {
        return "DeleteShopcartLine";
    }
}
