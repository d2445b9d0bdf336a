/*
 * Holds the settings that every download request shares: target directory, storage id,
 * notification and non-Wi-Fi flags, mobile network type, checksum and version code.
 * DownloadManager.startDownload reads the subclass-specific URL and names first, then copies these
 * fields one by one into DownloadInfo.
 */
package com.mivaro.mobile.download.bean;

public abstract class BaseDownloadInfo {
    /**
     * Candidate values for mobileDownloadType. That field is a plain string, and nothing in this
     * class checks it against these constants.
     */
    public static final String NETWORKTYPE_2G = "2G";
    public static final String NETWORKTYPE_3G = "3G";
    public static final String NETWORKTYPE_4G = "4G";
    /**
     * Copied into DownloadInfo as its row id. If it is left at 0, every such request uses the same
     * key 0.
     */
    private int privateFileId = 0;
    private String downloadFileDir;
    private boolean isNoticeDownloading;
    private boolean isNonWifiDownload;
    private String mobileDownloadType;
    private String md5;
    private int vCode;

    public String getDownloadFileDir() {
        return this.downloadFileDir;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getMobileDownloadType() {
        return this.mobileDownloadType;
    }

    public int getPrivateFileId() {
        return this.privateFileId;
    }

    public int getVCode() {
        return this.vCode;
    }

    public boolean isNonWifiDownload() {
        return this.isNonWifiDownload;
    }

    public boolean isNoticeDownloading() {
        return this.isNoticeDownloading;
    }

    public void setDownloadFileDir(String downloadFileDir) {
        this.downloadFileDir = downloadFileDir;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMobileDownloadType(String mobileDownloadType) {
        this.mobileDownloadType = mobileDownloadType;
    }

    public void setNonWifiDownload(boolean isNonWifiDownload) {
        this.isNonWifiDownload = isNonWifiDownload;
    }

    public void setNoticeDownloading(boolean isNoticeDownloading) {
        this.isNoticeDownloading = isNoticeDownloading;
    }

    public void setPrivateFileId(int privateFileId) {
        this.privateFileId = privateFileId;
    }

    public void setVCode(int vCode) {
        this.vCode = vCode;
    }
}
