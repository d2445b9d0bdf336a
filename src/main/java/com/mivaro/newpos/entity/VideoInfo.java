/*
 * Pairs a video URL with a videoOrder string through plain accessors; the order is kept as a
 * string, so numeric sorting needs parsing first.
 */
package com.mivaro.newpos.entity;

public class VideoInfo {
    private String videoUrl;
    private String videoOrder;

    public String getVideoOrder() {
        return videoOrder;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoOrder(String videoOrder) {
        this.videoOrder = videoOrder;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
