/*
 * Request for putting several products into the cloud warehouse at once, with the whole batch
 * carried as the single String batchAddParams next to the store code. Its setters return void, so
 * calls cannot be chained.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

import com.google.gson.annotations.SerializedName;

/**
 * 云仓对接-提货管理-商品详情-批量入仓
 */
public class BatchAddCloudStorageParams extends BaseParams {
    /**
     * 批量入仓参数
     */
    @SerializedName("batchAddParams")
    private String batchAddParams;
    /**
     * 门店code
     */
    @SerializedName("storeCode")
    private String storeCode;

    public String getBatchAddParams() {
        return batchAddParams;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setBatchAddParams(String batchAddParams) {
        this.batchAddParams = batchAddParams;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
