/*
 * Parameters with an app version and a store code, both readable and writable and bound to
 * "appVersion" and "storeCode"; getPrefix returns null.
 */
package com.mivaro.mobile.home.model;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

/**
 * 首页活动入参
 */
public class HomeActivitiesParams extends BaseParams {
    /**
     * appVersion is a free String; nothing here checks its format, so callers decide what version
     * text is sent.
     */
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("storeCode")
    private String storeCode;

    public String getAppVersion() {
        return appVersion;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public String getPrefix() {
        return null;
    }
}
