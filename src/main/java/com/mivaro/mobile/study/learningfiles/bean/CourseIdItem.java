/*
 * Pairs a courseId with a microCourseId. Both are set together through the constructor and may be
 * replaced later by the setters, and neither is checked for null or empty values.
 */
package com.mivaro.mobile.study.learningfiles.bean;

public class CourseIdItem {
    private String courseId;
    private String microCourseId;

    public CourseIdItem(String courseId, String microCourseId) {
        this.courseId = courseId;
        this.microCourseId = microCourseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getMicroCourseId() {
        return microCourseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setMicroCourseId(String microCourseId) {
        this.microCourseId = microCourseId;
    }
}
