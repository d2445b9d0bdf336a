package com.mivaro.mobile.mp.sloader;

import android.os.Bundle;

/**
 * The running mini program: id, start path, extra data, current page and version.
 */
public class SMPInfo {
    private String appId;
    private String path;
    private Bundle extraData;
    private String currentPageId;
    private String version;

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtraData() {
        return extraData;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setExtraData(Bundle extraData) {
        this.extraData = extraData;
    }

    public void setCurrentPageId(String currentPageId) {
        this.currentPageId = currentPageId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
