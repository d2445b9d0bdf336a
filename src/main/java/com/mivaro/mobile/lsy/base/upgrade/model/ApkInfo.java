package com.mivaro.mobile.lsy.base.upgrade.model;

/**
 * What an apk file declares about itself.
 */
public class ApkInfo {
    private String apkName;
    private String fileName;
    private String filePath;
    private String packageName;
    private String versionName;
    private int versionCode;

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
