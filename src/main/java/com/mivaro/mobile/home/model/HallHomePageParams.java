package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * Sends only the store code of the rank hall home page request.
 */
public class HallHomePageParams extends BaseParams {
    @SerializedName("storeCode")
    private String storeCode;

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
