/*
 * Carries the request fields for a paged query of rebate goods: store, city and district codes,
 * page number and size, and an activity code and type. Gson's @SerializedName binds each field to
 * a JSON key spelled like the field, so renaming a Java field leaves the wire key unchanged. Every
 * setter returns this, so a caller can fill the whole request in one chained expression before
 * passing it on. getPrefix overrides BaseParams with a fixed string for this request type.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.bean.params;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BaseParams;

/**
 * 获取捆绑商品列表接口参数
 */
public class QueryRebateGoodsListParams extends BaseParams {
    /**
     * 门店编号
     */
    @SerializedName("storeCode")
    private String storeCode;

    /**
     * 城市code
     */
    @SerializedName("cityCode")
    private String cityCode;

    /**
     * 区县code
     */
    @SerializedName("districtCode")
    private String districtCode;

    /**
     * 分页参数
     */
    @SerializedName("pageNum")
    private int pageNum;

    /**
     * Pairs with pageNum above; both are primitive ints, so a request that never sets them holds 0
     * rather than null.
     */
    @SerializedName("pageSize")
    private int pageSize;

    /**
     * 满返活动编号
     */
    @SerializedName("activityCode")
    private String activityCode;

    /**
     * 活动类型
     */
    @SerializedName("activityType")
    private String activityType;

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

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public QueryRebateGoodsListParams setActivityCode(String activityCode) {
        this.activityCode = activityCode;
        return this;
    }

    public QueryRebateGoodsListParams setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public QueryRebateGoodsListParams setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public QueryRebateGoodsListParams setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
        return this;
    }

    /**
     * No range check is made, so any int, including 0 or a negative number, is stored as given.
     */
    public QueryRebateGoodsListParams setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public QueryRebateGoodsListParams setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QueryRebateGoodsListParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, with the strings quoted and the two ints
        // not; a null string prints inside quotes, as storeCode='null'.
        return "QueryRebateGoodsListParams{" +
                "storeCode='" + storeCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                ", activityCode='" + activityCode + '\'' +
                ", activityType='" + activityType + '\'' +
                '}';
    }

    @Override
    public String getPrefix() {
        // Constant for the class and not derived from any field, so every instance returns the
        // same value.
        return "QueryRebateGoodsList";
    }

}
