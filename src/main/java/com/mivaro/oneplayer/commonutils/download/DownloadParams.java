package com.mivaro.oneplayer.commonutils.download;

public class DownloadParams {
    public String downloadUrl;
    public String savePath;
    public String fileName;
    public boolean isLimitSpeed;
    public long limitSize;


    public DownloadParams(String downloadUrl, String savePath, String fileName) {
        this.downloadUrl = downloadUrl;
        this.savePath = savePath;
        this.fileName = fileName;
    }
}
