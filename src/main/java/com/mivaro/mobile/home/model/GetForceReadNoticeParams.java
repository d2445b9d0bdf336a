/*
 * Carries an app code and a store code, written by Gson as "appCode" and "storeCode". Both fields
 * are set-only, and getPrefix returns null.
 */
package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class GetForceReadNoticeParams extends BaseParams {

    @SerializedName("appCode")
    private String appCode;
    @SerializedName("storeCode")
    private String storeCode;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
