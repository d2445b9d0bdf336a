/*
 * Holds the request body for the commission summary query: only the store code, under the JSON key
 * storeCode, with the prefix hook yielding null as in the details params.
 */
package com.mivaro.mobile.lsy.sales.achievements.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 佣金汇总
 */
public class CommissionSummaryParams extends BaseParams {
    /**
     * 店铺code
     */
    @SerializedName("storeCode")
    private String storeCode;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
