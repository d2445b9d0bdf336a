/*
 * Holds one course's detail record as parsed from JSON by Gson: each annotated field takes the
 * value of the JSON key with the same name, while courseCmmdtyNum and courseCmmdtyFlag carry no
 * annotation. Callers read values through the getters and change them through the setters. Three
 * of those setters return the bean, so calls to them can be chained. The class implements
 * Serializable, so an instance with all of its String and int fields can go through Java
 * serialization. toString prints every field for logging.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Info:课程详情信息
 */
public class CourseDetailBean implements Serializable {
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
     * Kept as an int, unlike commentsNum and learnedPerson, which are Strings. Gson leaves 0 here
     * when the key is missing or null, and a non-numeric value makes parsing fail.
     */
    @SerializedName("praiseNum")
    private int praiseNum;
    @SerializedName("delFlag")
    private String delFlag;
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
    private String courseCmmdtyNum;
    private String courseCmmdtyFlag;

    public String getCollectFlag() {
        return collectFlag;
    }

    public String getCommentsNum() {
        return commentsNum;
    }

    public String getCourseCmmdtyFlag() {
        return courseCmmdtyFlag;
    }

    public String getCourseCmmdtyNum() {
        return courseCmmdtyNum;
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

    public String getDelFlag() {
        return delFlag;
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

    public void setCourseCmmdtyFlag(String courseCmmdtyFlag) {
        this.courseCmmdtyFlag = courseCmmdtyFlag;
    }

    public void setCourseCmmdtyNum(String courseCmmdtyNum) {
        this.courseCmmdtyNum = courseCmmdtyNum;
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

    /**
     * Returns this, like setPraiseNum and setTreadNum, so these three can be chained, e.g.
     * bean.setDelFlag(flag).setPraiseNum(3).setTreadNum(1). The other setters return void and end
     * a chain.
     */
    public CourseDetailBean setDelFlag(String delFlag) {
        this.delFlag = delFlag;
        return this;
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

    public CourseDetailBean setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
        return this;
    }

    public void setTreadFlag(String treadFlag) {
        this.treadFlag = treadFlag;
    }

    public CourseDetailBean setTreadNum(int treadNum) {
        this.treadNum = treadNum;
        return this;
    }

    public void setVideoUrlOfMp4(String videoUrlOfMp4) {
        this.videoUrlOfMp4 = videoUrlOfMp4;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. String values are wrapped in single quotes while
        // the two int counts are not, so praiseNum 5 prints as praiseNum=5 and a null String
        // prints as courseId='null'.
        return "CourseDetailBean{" +
                "courseId='" + courseId + '\'' +
                ", courseName='" + courseName + '\'' +
                ", courseType='" + courseType + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", playCode='" + playCode + '\'' +
                ", videoUrlOfMp4='" + videoUrlOfMp4 + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", learnedPerson='" + learnedPerson + '\'' +
                ", praiseNum=" + praiseNum +
                ", delFlag='" + delFlag + '\'' +
                ", treadNum=" + treadNum +
                ", commentsNum='" + commentsNum + '\'' +
                ", createDate='" + createDate + '\'' +
                ", collectFlag='" + collectFlag + '\'' +
                ", praiseFlag='" + praiseFlag + '\'' +
                ", treadFlag='" + treadFlag + '\'' +
                ", courseCmmdtyNum='" + courseCmmdtyNum + '\'' +
                ", courseCmmdtyFlag='" + courseCmmdtyFlag + '\'' +
                '}';
    }
}
