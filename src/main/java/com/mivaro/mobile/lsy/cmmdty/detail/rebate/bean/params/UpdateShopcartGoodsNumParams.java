/*
 * Describes a request to change the quantity of one cart item: the item number and the new
 * quantity, plus the same activity, store and four region codes that QuerySmartShopcartParams
 * carries. All nine fields are Strings bound by @SerializedName to matching JSON keys, and each
 * setter returns this, so the request can be filled in one chain. getPrefix overrides BaseParams
 * with a fixed identifier whose wording differs from the class name.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

/**
 * 更新商品数量接口参数
 */
public class UpdateShopcartGoodsNumParams extends BaseParams {
    /**
     * Identifies the cart line whose quantity changes; nothing in this class checks that it is
     * non-null or non-empty.
     */
    @SerializedName("cmmdtyItemNo")
    private String cmmdtyItemNo;

    /**
     * The quantity is sent as a String, not a number, so the caller formats it, for example "3";
     * this class does no parsing or range check.
     */
    @SerializedName("quantity")
    private String quantity;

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

    public String getCmmdtyItemNo() {
        return cmmdtyItemNo;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getProvCode() {
        return provCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getTownCode() {
        return townCode;
    }

    public UpdateShopcartGoodsNumParams setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public UpdateShopcartGoodsNumParams setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public UpdateShopcartGoodsNumParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public UpdateShopcartGoodsNumParams setCmmdtyItemNo(String cmmdtyItemNo) {
        this.cmmdtyItemNo = cmmdtyItemNo;
        return this;
    }

    public UpdateShopcartGoodsNumParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public UpdateShopcartGoodsNumParams setProvCode(String provCode) {
        this.provCode = provCode;
        return this;
    }

    /**
     * Stores the text as given, so a value such as "0" or "-1" is not rejected here.
     */
    public UpdateShopcartGoodsNumParams setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public UpdateShopcartGoodsNumParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public UpdateShopcartGoodsNumParams setTownCode(String townCode) {
        this.townCode = townCode;
        return this;
    }

    @Override
    public String toString() {
        // Starts with the item number and quantity, then the activity, store and region fields,
        // each quoted.
        return "UpdateShopcartGoodsNumParams{" +
                "cmmdtyItemNo='" + cmmdtyItemNo + '\'' +
                ", quantity='" + quantity + '\'' +
                ", activityCode='" + activityCode + '\'' +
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
        // A constant that does not match the class name, so it cannot be rebuilt from the class
        // name and stays the same if the class is renamed.
        return "UpdateSmartShopcartNumber";
    }

}
