package com.mivaro.oneplayer.control.bridge.model;

/** What the player is playing, as handed to the playing callbacks. */
public class PlayCallBackInfo {
    private String url;
    private String cid;
    private boolean live;
    private int duration;
    private int currentPosition;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public String toString() {
        return "PlayCallBackInfo{url=" + url + ", cid=" + cid + ", live=" + live + ", duration=" + duration
                + ", currentPosition=" + currentPosition + "}";
    }
}
