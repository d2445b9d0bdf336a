/*
 * Request body for a distributor store's commodity list: two write-only fields that Gson names
 * "cmmdtyCode" and "storeCode", with getPrefix returning null like the other params here.
 */
package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 分销小店商品列表请求入参
 */
public class AllDistributorCmmdtyParams extends BaseParams {
    @SerializedName("cmmdtyCode")
    private String cmmdtyCode;
    @SerializedName("storeCode")
    private String storeCode;

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
