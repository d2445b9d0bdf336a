/*
 * Holds one write-only store code that Gson writes under "storeCode"; getPrefix returns null, as
 * in the other params classes.
 */
package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class MainRecLastModifyTimeParams extends BaseParams {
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
