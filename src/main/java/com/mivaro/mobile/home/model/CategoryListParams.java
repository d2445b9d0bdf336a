/*
 * BaseParams with a single write-only store code, serialized under the key "storeCode"; getPrefix
 * returns null.
 */
package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class CategoryListParams extends BaseParams {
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
