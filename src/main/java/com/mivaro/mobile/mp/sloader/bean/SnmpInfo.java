package com.mivaro.mobile.mp.sloader.bean;

import org.json.JSONObject;

/**
 * A mini program as the service describes it: name, version, package address and MD5, icon.
 */
public class SnmpInfo {
    private String appid;
    private final String name;
    private final String version;
    private final String ossUrl;
    private final String md5code;
    private final String iconUrl;

    public SnmpInfo(JSONObject data) {
        JSONObject json = data == null ? new JSONObject() : data;
        name = json.optString("name");
        version = json.optString("version");
        ossUrl = json.optString("ossUrl");
        md5code = json.optString("md5code");
        iconUrl = json.optString("iconUrl");
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getMd5code() {
        return md5code;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
