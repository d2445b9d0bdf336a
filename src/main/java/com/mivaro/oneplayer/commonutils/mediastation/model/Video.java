/*
 * Holds one cached media file's URL, key, status, size and timestamp, with an optional link back
 * to its CidInfo. The key returned by getUniqueKey is the identify field, which CidInfo.obtain
 * sets to the MD5 of the URL.
 */
package com.mivaro.oneplayer.commonutils.mediastation.model;

public class Video {

    public String url;

    public long timestamp;

    public String identify;

    public int status;

    public long fileSize;

    public CidInfo bindCidInfo;

    public String getUniqueKey() {
        return identify;
    }


    public Video() {
    }

    public Video(CidInfo bindCidInfo) {
        this.bindCidInfo = bindCidInfo;
    }

    @Override
    public String toString() {
        // bindCidInfo is left out, which keeps CidInfo.toString, which prints its video, from
        // recursing back into this Video.
        return "Video{" +
                "url='" + url + '\'' +
                ", timestamp=" + timestamp +
                ", identify='" + identify + '\'' +
                ", status=" + status +
                ", fileSize=" + fileSize +
                '}';
    }

    /**
     * Copies the five data fields but keeps this object's bindCidInfo, so the binding survives an
     * update from another Video.
     */
    public void valueUpdated(Video videoInfo) {
        this.url = videoInfo.url;
        this.timestamp = videoInfo.timestamp;
        this.identify = videoInfo.identify;
        this.status = videoInfo.status;
        this.fileSize = videoInfo.fileSize;
    }
}
