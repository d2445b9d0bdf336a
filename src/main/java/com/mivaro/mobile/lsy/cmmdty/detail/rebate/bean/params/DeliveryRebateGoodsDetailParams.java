/*
 * Holds eight string request values: store, province, city, district and street codes, a version
 * number, a goods list and a source flag. It returns QueryRebateGoodsDetail from getPrefix. Its
 * fields, JSON keys and prefix are identical to those of QueryRebateGoodsDetailParams, so both
 * classes carry the same keys.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

public class DeliveryRebateGoodsDetailParams extends BaseParams {

    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("districtCode")
    private String districtCode;
    /**
     * goodsList is a single String, not a list, so several goods must already be put into one text
     * value before setGoodsList is called.
     */
    @SerializedName("goodsList")
    private String goodsList;
    /**
     * The region keys here are provinceCode and streetCode, whereas the shop cart params use
     * provCode and townCode. Code that moves values between these classes must map the names by
     * hand.
     */
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("streetCode")
    private String streetCode;
    /**
     * Kept as a string, so whatever flag text the caller sets is stored unchanged.
     */
    @SerializedName("useChatSourceFlag")
    private String useChatSourceFlag;
    @SerializedName("versionNo")
    private String versionNo;

    /**
     * A constant, so every instance reports the same prefix regardless of its fields.
     */
    @Override
    public String getPrefix() {
        return "QueryRebateGoodsDetail";
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getUseChatSourceFlag() {
        return useChatSourceFlag;
    }

    public String getVersionNo() {
        return versionNo;
    }

    /**
     * Setters return this, so all eight values can be set in one chained expression; any left
     * unset stay null.
     */
    public DeliveryRebateGoodsDetailParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public DeliveryRebateGoodsDetailParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    public DeliveryRebateGoodsDetailParams setGoodsList(String goodsList) {
        this.goodsList = goodsList;
        return this;
    }

    public DeliveryRebateGoodsDetailParams setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
        return this;
    }

    public DeliveryRebateGoodsDetailParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public DeliveryRebateGoodsDetailParams setStreetCode(String streetCode) {
        this.streetCode = streetCode;
        return this;
    }

    public DeliveryRebateGoodsDetailParams setUseChatSourceFlag(String useChatSourceFlag) {
        this.useChatSourceFlag = useChatSourceFlag;
        return this;
    }

    public DeliveryRebateGoodsDetailParams setVersionNo(String versionNo) {
        this.versionNo = versionNo;
        return this;
    }

    @Override
    public String toString() {
        // The printed label is QueryRebateGoodsDetailParams, so output from this class and from
        // that one looks the same in logs.
        return "QueryRebateGoodsDetailParams{" +
                "storeCode='" + storeCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", streetCode='" + streetCode + '\'' +
                ", versionNo='" + versionNo + '\'' +
                ", goodsList='" + goodsList + '\'' +
                ", useChatSourceFlag='" + useChatSourceFlag + '\'' +
                '}';
    }
}
