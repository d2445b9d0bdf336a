/*
 * Holds a course detail record parsed by Gson from the same JSON keys as CourseDetailBean, minus
 * delFlag, courseCmmdtyNum and courseCmmdtyFlag. Unlike CourseDetailBean it does not implement
 * Serializable, so it cannot go through Java serialization. Data moves only through its getters
 * and setters. Two setters return the instance for chaining, and the rest return void.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Info:课程详情信息
 */
public class CourseDetailBeanTemp {
    /**
     * The JSON keys match the field names one to one, so when a key changes on the JSON side, the
     * annotation must be updated; renaming the field alone does not follow the key.
     */
    @SerializedName("courseId")
    private String courseId;
    @SerializedName("courseName")
    private String courseName;
    @SerializedName("courseType")
    private String courseType;
    @SerializedName("linkUrl")
    private String linkUrl;
    @SerializedName("playCode")
    private String playCode;
    @SerializedName("videoUrlOfMp4")
    private String videoUrlOfMp4;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("learnedPerson")
    private String learnedPerson;
    /**
     * Both counts are primitive ints, so a missing or null key leaves 0 and their getters never
     * return null.
     */
    @SerializedName("praiseNum")
    private int praiseNum;
    @SerializedName("treadNum")
    private int treadNum;
    @SerializedName("commentsNum")
    private String commentsNum;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("collectFlag")
    private String collectFlag;
    @SerializedName("praiseFlag")
    private String praiseFlag;
    @SerializedName("treadFlag")
    private String treadFlag;
    
    public String getCollectFlag() {
        return collectFlag;
    }

    public String getCommentsNum() {
        return commentsNum;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLearnedPerson() {
        return learnedPerson;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPlayCode() {
        return playCode;
    }

    public String getPraiseFlag() {
        return praiseFlag;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getTreadFlag() {
        return treadFlag;
    }

    public int getTreadNum() {
        return treadNum;
    }

    public String getVideoUrlOfMp4() {
        return videoUrlOfMp4;
    }

    public void setCollectFlag(String collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setCommentsNum(String commentsNum) {
        this.commentsNum = commentsNum;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLearnedPerson(String learnedPerson) {
        this.learnedPerson = learnedPerson;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPlayCode(String playCode) {
        this.playCode = playCode;
    }

    public void setPraiseFlag(String praiseFlag){
        this.praiseFlag = praiseFlag;
    }

    /**
     * Returns this so that setPraiseNum and setTreadNum can be chained, e.g.
     * temp.setPraiseNum(2).setTreadNum(0).
     */
    public CourseDetailBeanTemp setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
        return this;
    }

    public void setTreadFlag(String treadFlag) {
        this.treadFlag = treadFlag;
    }

    public CourseDetailBeanTemp setTreadNum(int treadNum) {
        this.treadNum = treadNum;
        return this;
    }

    public void setVideoUrlOfMp4(String videoUrlOfMp4) {
        this.videoUrlOfMp4 = videoUrlOfMp4;
    }

    @Override
    public String toString() {
        // The prefix reads CourseDetailBean, the same as the other class, so a log line alone does
        // not show which type printed it. The int counts are quoted here, e.g. praiseNum='5',
        // unlike CourseDetailBean's praiseNum=5.
        return "CourseDetailBean{" +
                "courseId='" + courseId + '\'' +
                ", courseName='" + courseName + '\'' +
                ", courseType='" + courseType + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", playCode='" + playCode + '\'' +
                ", videoUrlOfMp4='" + videoUrlOfMp4 + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", learnedPerson='" + learnedPerson + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", treadNum='" + treadNum + '\'' +
                ", commentsNum='" + commentsNum + '\'' +
                ", createDate='" + createDate + '\'' +
                ", collectFlag='" + collectFlag + '\'' +
                ", praiseFlag='" + praiseFlag + '\'' +
                ", treadFlag='" + treadFlag + '\'' +
                '}';
    }
}
