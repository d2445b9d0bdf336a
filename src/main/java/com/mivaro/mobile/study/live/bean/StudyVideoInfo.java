/*
 * Video timing of a live item, as held in LiveDetailInfoData.video: start and end times, duration
 * and a type code, all Strings with no checks between them. The no-argument constructor leaves
 * every field null; the four-argument one takes them in start, end, duration, type order.
 */
package com.mivaro.mobile.study.live.bean;

/**
 * 舌尖教学-视频信息
 */
public class StudyVideoInfo {
    private String liveStartTime; //直播开始时间
    private String liveEndTime; // 直播结束时间
    /**
     * Text; parse it before arithmetic, since nothing here ties it to the gap between
     * liveStartTime and liveEndTime.
     */
    private String duration; // 时长
    /**
     * Type code as a String; compare with equals.
     */
    private String type; // 类型

    public StudyVideoInfo(String liveStartTime, String liveEndTime, String duration, String type) {
        this.liveStartTime = liveStartTime;
        this.liveEndTime = liveEndTime;
        this.duration = duration;
        this.type = type;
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

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints all four fields; a field that was never set shows as null.
     */
    @Override
    public String toString() {
        return "StudyVideoInfo{" +
                "liveStartTime='" + liveStartTime + '\'' +
                ", liveEndTime='" + liveEndTime + '\'' +
                ", duration='" + duration + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public StudyVideoInfo() {
    }
}
