/*
 * Query for the total price and details of goods in the warehouse or not yet in it, keyed by store
 * code and a fee flag whose values are not defined here; both setters return this for chaining.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

/**
 * 云仓对接-提货管理-仓商品/未入仓商品 总价和详情
 */
public class QueryCloudStoreDetailParams extends BaseParams {

    /**
     * 费用标识
     */
    @SerializedName("feeFlag")
    private String feeFlag;
    /**
     * 门店code
     */
    @SerializedName("storeCode")
    private String storeCode;

    public String getFeeFlag() {
        return feeFlag;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public QueryCloudStoreDetailParams setFeeFlag(String feeFlag) {
        this.feeFlag = feeFlag;
        return this;
    }

    public QueryCloudStoreDetailParams setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }
}
