package com.mivaro.mobile.study.learningfiles.model;

/**
 * Requests of the course comments page.
 */
public interface MainCommentsDataSource {
    void collectCourse(String courseId, Boolean isLike);

    void delete(String replyId);

    void getCommentList(int id, int size, String courseId);

    void getCourseDetail(String replyId);

    void like(String replyId, String isLike);

    void likeComments(String replyId, String isLike);

    void replyComment(String replyId, String content);

    void replyCourse(String replyId, String content);

    void unLike(String replyId, String isLike);
}
