/*
 * Holds the values for a paged goods query: activity code and type, a pool id, store, city and
 * district codes, and pageNum and pageSize. It returns QueryRebateGoodsList from getPrefix.
 * Everything is set through chained setters, with no checks on any value.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

public class DeliveryRebateParams extends BaseParams {

    /**
     * An annotation still applies to the next declaration across a blank line, so activityCode
     * maps to the key activityCode.
     */
    @SerializedName("activityCode")

    private String activityCode;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("cmmdtyPoolId")
    private String cmmdtyPoolId;
    @SerializedName("districtCode")
    private String districtCode;
    /**
     * pageNum and pageSize are primitive ints. They read 0 until set, cannot be null, and are
     * stored without a range check, so setPageNum(-1) keeps -1.
     */
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("storeCode")
    private String storeCode;

    public String getActivityCode() {
        return activityCode;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCmmdtyPoolId() {
        return cmmdtyPoolId;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public DeliveryRebateParams setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public DeliveryRebateParams setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public DeliveryRebateParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public DeliveryRebateParams setCmmdtyPoolId(String cmmdtyPoolId) {
        this.cmmdtyPoolId = cmmdtyPoolId;
        return this;
    }

    public DeliveryRebateParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    /**
     * Returns this so the page values can be chained, e.g. setPageNum(1).setPageSize(20).
     */
    public DeliveryRebateParams setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public DeliveryRebateParams setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public DeliveryRebateParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        // Prints under the label QueryRebateGoodsListParams, which matches the prefix rather than
        // the class name.
        return "QueryRebateGoodsListParams{" +
                "storeCode='" + storeCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", activityCode='" + activityCode + '\'' +
                ", activityType='" + activityType + '\'' +
                ", cmmdtyPoolId='" + cmmdtyPoolId + '\'' +
                '}';
    }

    /**
     * A constant prefix, the same for every instance.
     */
    @Override
    public String getPrefix() {
        return "QueryRebateGoodsList";
    }
}
