/*
 * Mutable holder for one playback request. It carries the video id and URL, the player and decode
 * type, a seek position, the total duration and a live flag. Each value is set and read through
 * plain accessors that do no checks or conversions.
 */
package com.mivaro.oneplayer.commonutils.control.model;

public class PlaySource {
    /**
     * Kept as a String, so callers compare it with equals rather than numerically.
     */
    public static final String VIEW_FROM_DOWNLOAD = "9";
    /**
     * 播放类型
     */
    protected int playerType;    //播放类型
    /**
     * 观看模式
     */
    private int decodeType;    //观看模式
    /**
     * 视频id
     */
    private String cid;

    public String getCid() {
        return cid;
    }

    /**
     * Returns the seek target as stored; nothing here checks it against duration, so a value
     * outside 0..duration passes through unchanged.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDecodeType() {
        return decodeType;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayerType() {
        return playerType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLive() {
        return live;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setDecodeType(int decodeType) {
        this.decodeType = decodeType;
    }

    /**
     * Duration is an int of milliseconds, so the largest value it can hold is Integer.MAX_VALUE
     * ms, about 24.8 days.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 需要跳转到指定位置的时长
     */
    private int currentPosition;    //需要跳转到指定位置的时长，为0则表示从头播放
    /**
     * 视频总时长 单位毫秒
     */
    private int duration;    //视频总时长
    /**
     * 是否为直播
     */
    private boolean live;    //是否为直播
    /**
     * 视频链接地址
     */
    private String url;

}
