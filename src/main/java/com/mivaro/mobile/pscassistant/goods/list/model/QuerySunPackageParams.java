/*
 * Carries the four request values storeCode, merchantCmmdtyCode, distributorCode and costPrice for
 * the SunPackage query. Each @SerializedName key matches its field name, so renaming a Java field
 * leaves the JSON key unchanged. All values are Strings and are passed through as given, with no
 * checks or defaults.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * Description 商品孙宝包列表请求参数
 */
public class QuerySunPackageParams extends BaseParams {
    @SerializedName("storeCode")
    private String storeCode;
    @SerializedName("merchantCmmdtyCode")
    private String merchantCmmdtyCode;
    @SerializedName("distributorCode")
    private String distributorCode;
    @SerializedName("costPrice")
    private String costPrice;

    /**
     * Sets all four values at once; the setters below can replace any of them afterwards.
     */
    public QuerySunPackageParams(String storeCode, String merchantCmmdtyCode, String distributorCode, String costPrice) {
        this.storeCode = storeCode;
        this.merchantCmmdtyCode = merchantCmmdtyCode;
        this.distributorCode = distributorCode;
        this.distributorCode = distributorCode;
        this.costPrice = costPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    /**
     * Unlike the other setters, this returns void and so cannot be chained.
     */
    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getMerchantCmmdtyCode() {
        return merchantCmmdtyCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public QuerySunPackageParams setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public QuerySunPackageParams setMerchantCmmdtyCode(String merchantCmmdtyCode) {
        this.merchantCmmdtyCode = merchantCmmdtyCode;
        return this;
    }

    public QuerySunPackageParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    /**
     * Prints storeCode, merchantCmmdtyCode and distributorCode; costPrice does not appear in the
     * output.
     */
    @Override
    public String toString() {

        return "QuerySunPackageParams{" +
                "storeCode='" + storeCode + '\'' +
                ", merchantCmmdtyCode='" + merchantCmmdtyCode + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                '}';
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
