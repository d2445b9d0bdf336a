/*
 * Describes an application package to download. It adds a URL, version, file name, package name
 * and display name to the common BaseDownloadInfo settings, and startDownloadApk copies all of
 * these into a DownloadInfo for the download service.
 */
package com.mivaro.mobile.download.bean;

public class AppDownloadInfo extends BaseDownloadInfo {
    /**
     * The package and app names start with non-null defaults, so a caller that sets only the URL
     * still has both names copied into the task.
     */
    private String packName = "com.mivaro.mobile.ebuy";
    private String appName = "\u5546\u57ce";
    private String downloadURL;
    private String version;
    private String fileName;

    public String getAppName() {
        return this.appName;
    }

    public String getDownloadURL() {
        return this.downloadURL;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getPackName() {
        return this.packName;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
