/*
 * Holds timing and orientation strings for one video. It is filled either through setters after
 * the no-argument constructor, or all at once through one of the two argument constructors.
 */
package com.mivaro.mobile.lsy.dhy.bean;

public class StudyVideoInfo {

    private String duration;
    private String liveEndTime;
    private String liveStartTime;
    /**
     * Never derived from liveStartTime here; it holds only what a constructor or setter supplies.
     */
    private String liveStartTimeFormat;
    private String screenOrientation;

    public StudyVideoInfo() {
    }

    /**
     * Leaves liveStartTimeFormat null. Arguments go start, end, duration, orientation, so new
     * StudyVideoInfo("a","b","c","d") sets screenOrientation to "d".
     */
    public StudyVideoInfo(String liveStartTime, String liveEndTime, String duration, String screenOrientation) {
        this.liveStartTime = liveStartTime;
        this.liveEndTime = liveEndTime;
        this.duration = duration;
        this.screenOrientation = screenOrientation;
    }

    /**
     * Takes the format fourth and the orientation fifth. Passing only four values instead resolves
     * to the other constructor, so the fourth value lands in screenOrientation and the format
     * stays null.
     */
    public StudyVideoInfo(String liveStartTime, String liveEndTime, String duration, String liveStartTimeFormat, String screenOrientation) {
        this.liveStartTime = liveStartTime;
        this.liveEndTime = liveEndTime;
        this.duration = duration;
        this.liveStartTimeFormat = liveStartTimeFormat;
        this.screenOrientation = screenOrientation;
    }

    public String getDuration() {
        return duration;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public String getLiveStartTimeFormat() {
        return liveStartTimeFormat;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setLiveStartTimeFormat(String liveStartTimeFormat) {
        this.liveStartTimeFormat = liveStartTimeFormat;
    }

    public void setScreenOrientation(String screenOrientation) {
        this.screenOrientation = screenOrientation;
    }
}
