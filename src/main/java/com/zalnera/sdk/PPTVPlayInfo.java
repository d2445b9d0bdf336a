package com.zalnera.sdk;

/** What the SDK knew about a play request when it failed: the video id and the url. */
public class PPTVPlayInfo {
    private String vid;
    private String url;
    private String playParams;

    public PPTVPlayInfo() {
    }

    public PPTVPlayInfo(String vid, String url, String playParams) {
        this.vid = vid;
        this.url = url;
        this.playParams = playParams;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlayParams() {
        return playParams;
    }

    public void setPlayParams(String playParams) {
        this.playParams = playParams;
    }
}
