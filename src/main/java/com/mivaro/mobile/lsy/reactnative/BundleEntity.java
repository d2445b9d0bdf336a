/*
 * Plain mutable record for one bundle: its local file path, download URL, verification code and
 * version. All four are strings that stay null until set, and no setter checks its input.
 * VersionCheckerDelegate stores, looks up and reports results through it.
 */
package com.mivaro.mobile.lsy.reactnative;

public class BundleEntity {

    private String filePath;
    private String url;
    private String verifyCode;
    private String version;

    public BundleEntity() {
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getVersion() {
        return version;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
