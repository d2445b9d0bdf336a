package com.mivaro.oneplayer.utils.playerkernel.sdk;

/** One stream of a multi-source play: its url and quality. */
public class MediaSourceBean {
    public String url;
    public String host;
    public boolean isFinalUrl;
    public int ft;
    public String qualityTypeName;
    public long maxBitrate;

    @Override
    public String toString() {
        return "MediaSourceBean{url=" + url + ", host=" + host + ", isFinalUrl=" + isFinalUrl + ", ft=" + ft
                + ", qualityTypeName=" + qualityTypeName + ", maxBitrate=" + maxBitrate + "}";
    }
}
