package com.mivaro.mobile.download.bean;

/**
 * Download of a file other than an app: URL and version; the file name is the URL's last path
 * segment.
 */
public class ComDownloadInfo extends BaseDownloadInfo {

    private String downloadURL;
    private String version;

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFileName() {
        if (downloadURL == null) {
            return null;
        }
        String path = downloadURL;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
