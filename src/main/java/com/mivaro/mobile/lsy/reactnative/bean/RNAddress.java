/*
 * Holds the md5code, ossUrl and version strings of one address record through plain getters and
 * setters, with no validation or defaults, so every field starts null.
 */
package com.mivaro.mobile.lsy.reactnative.bean;

public class RNAddress {

    private String md5code;
    private String ossUrl;
    private String version;

    public String getMd5code() {
        return md5code;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setMd5code(String md5code) {
        this.md5code = md5code;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
