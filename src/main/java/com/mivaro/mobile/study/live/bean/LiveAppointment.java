/*
 * Holds one live session's booking info: a raw time string, an optional formatted time, a state
 * code and a list of HeadPic cover images. All fields are mutable, and getPics returns the stored
 * list itself, so edits made through it change this object too.
 */
package com.mivaro.mobile.study.live.bean;

import java.util.List;

/**
 * 舌尖教学-预约信息
 */
public class LiveAppointment {
    private String liveTime; //直播时间
    /**
     * Only the four-argument constructor or setLiveTimeFormat fills this; after the three-argument
     * or no-argument constructor it reads as null.
     */
    private String liveTimeFormat; //直播时间
    private String contType; //直播状态
    private List<HeadPic> pics; //预告封面

    public LiveAppointment(String liveTime, String contType, List<HeadPic> pics) {
        this.liveTime = liveTime;
        this.contType = contType;
        this.pics = pics;
    }

    public String getContType() {
        return contType;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public String getLiveTimeFormat() {
        return liveTimeFormat;
    }

    public List<HeadPic> getPics() {
        return pics;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public void setLiveTimeFormat(String liveTimeFormat) {
        this.liveTimeFormat = liveTimeFormat;
    }

    public void setPics(List<HeadPic> pics) {
        this.pics = pics;
    }

    /**
     * Prints liveTime, contType and pics only; liveTimeFormat does not appear in the output.
     */
    @Override
    public String toString() {
        return "LiveAppointment{" +
                "liveTime='" + liveTime + '\'' +
                ", contType='" + contType + '\'' +
                ", pics=" + pics +
                '}';
    }

    public LiveAppointment() {
    }

    public LiveAppointment(String liveTime, String liveTimeFormat, String contType, List<HeadPic> pics) {
        this.liveTime = liveTime;
        this.liveTimeFormat = liveTimeFormat;
        this.contType = contType;
        this.pics = pics;
    }
}
