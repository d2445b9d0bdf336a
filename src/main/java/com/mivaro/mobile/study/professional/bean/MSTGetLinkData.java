package com.mivaro.mobile.study.professional.bean;

/**
 * Where a course is opened: courseType "0" is a web page (linkUrl), "1" a video (videoUrlOfMp4).
 */
public class MSTGetLinkData {
    private String courseId;
    private String courseName;
    private String courseType;
    private String linkUrl;
    private String videoUrlOfMp4;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getVideoUrlOfMp4() {
        return videoUrlOfMp4;
    }
}
