/*
 * Describes one live item: identity and text fields, publish and live state codes, cover pictures,
 * a LiveAppointment for the booking and a StudyVideoInfo for times and duration, plus room and
 * business codes. Every code and flag is a String, so checks need String equals rather than
 * numeric comparison or ==. Four constructors fill overlapping field sets, and the no-argument one
 * leaves everything unset except liveStatus.
 */
package com.mivaro.mobile.study.live.bean;

import java.util.List;

/**
 * 舌尖教学-直播信息
 */
public class LiveDetailInfoData{
    private String contId; //文章id
    /**
     * Left null by the constructor that has no isAppt parameter; compare it as a String.
     */
    private String isAppt; //是否预约
    private String title; // 标题
    /**
     * The "1" initializer runs before any constructor body, so every constructor that takes
     * liveStatus overwrites it, even with null; only the no-argument constructor, or an object
     * whose liveStatus is never set, keeps "1". Example: new LiveDetailInfoData().getLiveStatus()
     * gives "1".
     */
    private String liveStatus="1"; // 直播状态 0:未直播 1：直播中 2：已回播 3：预告
    private String description; // 描述
    private String authorId; // 发表人id
    private String status; // 发布状态 1:已发布 0:未发布
    private String categoryId; // 专辑id
    private String categoryName; // 专辑名称
    private List<CoverPic> coverPics; // 封面照片
    private LiveAppointment appointment; //预约信息
    private StudyVideoInfo video;//视频信息
    /**
     * Set only by the 13- and 14-argument constructors or setRoomId; otherwise null.
     */
    private String roomId;
    /**
     * Set only by the 14-argument constructor or setBizCode; otherwise null.
     */
    private String bizCode;
    /**
     * Takes no isAppt, so isAppt, roomId and bizCode stay null. Its second parameter is title,
     * while in the other constructors it is isAppt; since all the leading parameters are Strings,
     * the compiler will not catch arguments shifted by one when switching between overloads.
     */
    public LiveDetailInfoData(String contId, String title, String liveStatus, String description, String authorId, String status, String categoryId, String categoryName, List<CoverPic> coverPics,
                              LiveAppointment appointment, StudyVideoInfo video) {
        this.contId = contId;
        this.title = title;
        this.liveStatus = liveStatus;
        this.description = description;
        this.authorId = authorId;
        this.status = status;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.coverPics = coverPics;
        this.appointment = appointment;
        this.video = video;
    }

    public LiveAppointment getAppointment() {
        return appointment;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContId() {
        return contId;
    }

    public List<CoverPic> getCoverPics() {
        return coverPics;
    }

    public String getDescription() {
        return description;
    }

    public String getIsAppt() {
        return isAppt;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public StudyVideoInfo getVideo() {
        return video;
    }

    public void setAppointment(LiveAppointment appointment) {
        this.appointment = appointment;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setCoverPics(List<CoverPic> coverPics) {
        this.coverPics = coverPics;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsAppt(String isAppt) {
        this.isAppt = isAppt;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(StudyVideoInfo video) {
        this.video = video;
    }

    /**
     * Omits roomId and bizCode, so this output does not show which room or business code the item
     * carries.
     */
    @Override
    public String toString() {
        return "LiveDetailInfoData{" +
                "contId='" + contId + '\'' +
                ", isAppt='" + isAppt + '\'' +
                ", title='" + title + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", description='" + description + '\'' +
                ", authorId='" + authorId + '\'' +
                ", status='" + status + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", coverPics=" + coverPics +
                ", appointment=" + appointment +
                ", video=" + video +
                '}';
    }

    /**
     * Same fields as the 11-argument constructor plus isAppt as the second argument; roomId and
     * bizCode stay null.
     */
    public LiveDetailInfoData(String contId, String isAppt, String title, String liveStatus, String description, String authorId, String status, String categoryId, String categoryName,
                              List<CoverPic> coverPics, LiveAppointment appointment, StudyVideoInfo video) {
        this.contId = contId;
        this.isAppt = isAppt;
        this.title = title;
        this.liveStatus = liveStatus;
        this.description = description;
        this.authorId = authorId;
        this.status = status;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.coverPics = coverPics;
        this.appointment = appointment;
        this.video = video;
    }

    /**
     * Adds roomId as the last argument; bizCode stays null.
     */
    public LiveDetailInfoData(String contId, String isAppt, String title, String liveStatus, String description, String authorId, String status, String categoryId, String categoryName,
                              List<CoverPic> coverPics, LiveAppointment appointment, StudyVideoInfo video, String roomId) {
        this.contId = contId;
        this.isAppt = isAppt;
        this.title = title;
        this.liveStatus = liveStatus;
        this.description = description;
        this.authorId = authorId;
        this.status = status;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.coverPics = coverPics;
        this.appointment = appointment;
        this.video = video;
        this.roomId = roomId;
    }

    /**
     * Fills every field and is the only constructor that sets bizCode.
     */
    public LiveDetailInfoData(String contId, String isAppt, String title, String liveStatus, String description, String authorId, String status, String categoryId, String categoryName,
                              List<CoverPic> coverPics, LiveAppointment appointment, StudyVideoInfo video, String roomId, String bizCode) {
        this.contId = contId;
        this.isAppt = isAppt;
        this.title = title;
        this.liveStatus = liveStatus;
        this.description = description;
        this.authorId = authorId;
        this.status = status;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.coverPics = coverPics;
        this.appointment = appointment;
        this.video = video;
        this.roomId = roomId;
        this.bizCode = bizCode;
    }

    /**
     * Leaves all fields null except liveStatus, which stays "1"; setters must then fill the rest.
     */
    public LiveDetailInfoData() {
    }
}
