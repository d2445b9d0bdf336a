/*
 * Models one course in a course list. Gson fills it from JSON, and code can also build it through
 * setters that return this for chaining. Several fields take JSON keys that differ from their
 * names: courseName fills lessonName, learnedPerson fills completedCount and praiseNum fills
 * favoriteCount. courseType decides whether the course counts as a video, and evaluatedFlag holds
 * the user's choice, which isChoiceZan and isChoiceCai compare with the FLAG constants.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;

public class CommentsListBean {

    /**
     * Values for evaluatedFlag. Only FLAG_ZAN and FLAG_CAI are tested here, so a null flag or
     * FLAG_NONE makes both isChoice methods return false.
     */
    public static final String FLAG_NONE = "-1";
    public static final String FLAG_ZAN = "1";
    public static final String FLAG_CAI = "0";

    @SerializedName("courseId")
    private String courseId;

    @SerializedName("linkUrl")
    private String linkUrl;

    @SerializedName("courseType")
    private String courseType;

    /**
     * Has no annotation, so Gson binds it under its own field name. Apart from that, only
     * setCourseType sets it.
     */
    private boolean hasVideo;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("courseName")
    private String lessonName;

    /**
     * A missing JSON key leaves the int fields at 0, while String fields stay null.
     */
    @SerializedName("learnedPerson")
    private int completedCount;

    @SerializedName("praiseNum")
    private int favoriteCount;

    @SerializedName("treadNum")
    private int unFavoriteCount;

    @SerializedName("commentsNum")
    private int commentsCount;

    @SerializedName("evaluatedFlag")
    private String evaluatedFlag;

    /**
     * Has no annotation, so Gson reads it from a JSON key of the same name if one is present.
     */
    private String bottomMsg;

    public String getCourseId() {
        return courseId;
    }

    public CommentsListBean setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public CommentsListBean setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    public String getCourseType() {
        return courseType;
    }

    public CommentsListBean setCourseType(String courseType) {
        this.courseType = courseType;
        // Keeps hasVideo in step with courseType: "1" gives true, and any other value or null
        // gives false.
        this.hasVideo = "1".equals(courseType);
        return this;
    }

    /**
     * Reads courseType directly, so it stays right after Gson deserialization. Gson sets fields
     * without calling setCourseType, which can leave isHasVideo out of step.
     */
    public boolean isVideo() {
        return "1".equals(courseType);
    }


    public boolean isHasVideo() {
        return hasVideo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public CommentsListBean setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getLessonName() {
        return lessonName;
    }

    public CommentsListBean setLessonName(String lessonName) {
        this.lessonName = lessonName;
        return this;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public CommentsListBean setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
        return this;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public CommentsListBean setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
        return this;
    }

    public int getUnFavoriteCount() {
        return unFavoriteCount;
    }

    public CommentsListBean setUnFavoriteCount(int unFavoriteCount) {
        this.unFavoriteCount = unFavoriteCount;
        return this;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public CommentsListBean setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
        return this;
    }

    public String getEvaluatedFlag() {
        return evaluatedFlag;
    }

    public CommentsListBean setEvaluatedFlag(String evaluatedFlag) {
        this.evaluatedFlag = evaluatedFlag;
        return this;
    }

    public boolean isChoiceZan(){
        return FLAG_ZAN.equals(evaluatedFlag);
    }

    public boolean isChoiceCai(){
        return FLAG_CAI.equals(evaluatedFlag);
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public CommentsListBean setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field, the derived hasVideo included, for logging.
        return "CommentsListBean{" +
                "courseId='" + courseId + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", courseType='" + courseType + '\'' +
                ", hasVideo=" + hasVideo +
                ", imageUrl='" + imageUrl + '\'' +
                ", lessonName='" + lessonName + '\'' +
                ", completedCount=" + completedCount +
                ", favoriteCount=" + favoriteCount +
                ", unFavoriteCount=" + unFavoriteCount +
                ", commentsCount=" + commentsCount +
                ", evaluatedFlag='" + evaluatedFlag + '\'' +
                ", bottomMsg='" + bottomMsg + '\'' +
                '}';
    }
}
